/*
 * Interstitial form of BaseMediationAdapter. It forwards the shared request parameters to the base
 * constructor and keeps an AdEventListener in this subclass.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import support.AdEventListener;

@ParametersAreNonnullByDefault
public class InterstitialMediationAdapter extends BaseMediationAdapter {
    private final AdEventListener listener;

    public InterstitialMediationAdapter(Context context, String text, Bundle bundle, Bundle extraBundle, boolean flag,
            Location location, int firstValue, int secondValue, String firstExtra, String secondExtra,
            AdEventListener listener) {
        // This is the same ten-argument base call that the banner adapter makes. The listener
        // comes last in this signature and stays here instead of being passed up.
        super(context, text, bundle, extraBundle, flag, location, firstValue, secondValue, firstExtra, secondExtra);
        this.listener = listener;
    }
}
