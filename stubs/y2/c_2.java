// Stand-in for the ads SDK's initialisation listener under its short name: an ad service is not rebuilt here.
package y2;

public interface c_2 {
    void a(b_2 status);
}
