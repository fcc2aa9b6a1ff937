// Stand-in for the ads SDK's full-screen content callback under its short name: an ad service is not rebuilt here.
package u2;

public interface k_2 {
    /** Clicked. */
    void a();

    /** Dismissed. */
    void b();

    /** Failed to show. */
    void c(a_2 error);

    /** Impression recorded. */
    void d();

    /** Shown. */
    void e();
}
