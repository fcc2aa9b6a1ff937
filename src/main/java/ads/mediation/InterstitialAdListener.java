/*
 * Callbacks that an interstitial mediation adapter calls to report load, open, close and failure,
 * each naming the reporting adapter. Unlike the banner listener, it has no click or app-event
 * callback.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

import ads.LoadError;

@Deprecated
public interface InterstitialAdListener {
    void onAdClosed(MediationInterstitialAdapter mediationInterstitialAdapter);

    void onAdFailedToLoad(MediationInterstitialAdapter mediationInterstitialAdapter, LoadError error);

    void onAdLoaded(MediationInterstitialAdapter mediationInterstitialAdapter);

    void onAdOpened(MediationInterstitialAdapter mediationInterstitialAdapter);
}
