// Stand-in for the ads SDK's ad request under its short name: an ad service is not rebuilt here.
package u2;

public class f_2 {
    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
