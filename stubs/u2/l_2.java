// Stand-in for the ads SDK's load error under its short name: an ad service is not rebuilt here.
package u2;

public class l_2 extends a_2 {
    public l_2(String message) {
        super(message);
    }
}
