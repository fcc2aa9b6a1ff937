// Stand-in for the ads SDK's ad size under its short name: an ad service is not rebuilt here.
package u2;

public class g_2 {
}
