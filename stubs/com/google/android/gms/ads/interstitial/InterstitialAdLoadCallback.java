// Stand-in for the ads SDK's interstitial load callback: an ad service is not rebuilt here.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public interface InterstitialAdLoadCallback {
    /** The load failed. */
    void onAdFailedToLoad(LoadAdError error);

    /** The ad loaded. */
    void onAdLoaded(InterstitialAd ad);
}
