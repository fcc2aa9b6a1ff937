// Stand-in for the ads SDK's interstitial load callback under its short name: an ad service is not rebuilt here.
package b3;

import u2.l_2;

public interface b_2 {
    /** The load failed. */
    void a(l_2 error);

    /** The ad loaded. */
    void b(a_2 ad);
}
