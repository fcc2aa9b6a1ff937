// Stand-in for the ads SDK's initialisation status under its short name: an ad service is not rebuilt here.
package y2;

public class b_2 {
}
