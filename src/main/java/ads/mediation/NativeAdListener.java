/*
 * Callbacks that a native mediation adapter calls to report lifecycle events. Each callback names
 * the reporting adapter.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

import ads.LoadError;
import formats.TemplateAd;

@Deprecated
public interface NativeAdListener {
    void onAdClicked(MediationNativeAdapter mediationNativeAdapter);

    void onAdClosed(MediationNativeAdapter mediationNativeAdapter);

    void onAdFailedToLoad(MediationNativeAdapter mediationNativeAdapter, LoadError error);

    /**
     * Besides this bare form, a loaded ad can be reported with assets, with a
     * UnifiedNativeAdMapper, or with a template and its name.
     */
    void onAdLoaded(MediationNativeAdapter mediationNativeAdapter);

    void onAdLoadedWithAssets(MediationNativeAdapter mediationNativeAdapter, TemplateAd templateAd);

    void onAdLoadedWithMapper(MediationNativeAdapter mediationNativeAdapter, UnifiedNativeAdMapper unifiedNativeAdMapper);

    void onAdLoadedWithTemplate(MediationNativeAdapter mediationNativeAdapter, TemplateAd templateAd, String templateName);

    void onAdOpened(MediationNativeAdapter mediationNativeAdapter);

}
