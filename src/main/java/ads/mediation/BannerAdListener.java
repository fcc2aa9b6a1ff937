/*
 * Callbacks that a banner mediation adapter calls to report its ad lifecycle. Each callback passes
 * the reporting adapter, so one listener can tell several adapters apart.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

import ads.LoadError;

@Deprecated
public interface BannerAdListener {
    void onAdClicked(MediationBannerAdapter mediationBannerAdapter);

    void onAdClosed(MediationBannerAdapter mediationBannerAdapter);

    /**
     * A failed load arrives here with a LoadError, in place of onAdLoaded.
     */
    void onAdFailedToLoad(MediationBannerAdapter mediationBannerAdapter, LoadError error);

    void onAdLoaded(MediationBannerAdapter mediationBannerAdapter);

    void onAdOpened(MediationBannerAdapter mediationBannerAdapter);

    void onAppEvent(MediationBannerAdapter mediationBannerAdapter, String eventName, String eventData);
}
