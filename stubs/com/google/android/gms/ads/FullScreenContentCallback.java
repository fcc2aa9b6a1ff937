// Stand-in for the ads SDK's full-screen content callback: an ad service is not rebuilt here.
package com.google.android.gms.ads;

public interface FullScreenContentCallback {
    /** Clicked. */
    void onAdClicked();

    /** Dismissed. */
    void onAdDismissedFullScreenContent();

    /** Failed to show. */
    void onAdFailedToShowFullScreenContent(AdError error);

    /** Impression recorded. */
    void onAdImpression();

    /** Shown. */
    void onAdShowedFullScreenContent();
}
