// Stand-in for the ads SDK's banner listener under its short name: an ad service is not rebuilt here.
package u2;

public abstract class c_2 {
    /**
     * The ad failed to load.
     */
    public void g(l_2 error) {
    }

    /**
     * The ad loaded.
     */
    public void i() {
    }
}
