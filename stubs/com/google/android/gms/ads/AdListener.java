// Stand-in for the ads SDK's banner listener: an ad service is not rebuilt here.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * The ad failed to load.
     */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /**
     * The ad loaded.
     */
    public void onAdLoaded() {
    }
}
