/*
 * Banner form of BaseMediationAdapter. It hands the shared request parameters to the base
 * constructor and keeps the banner configuration in this subclass.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.BannerConfiguration;

@ParametersAreNonnullByDefault
public class BannerMediationAdapter extends BaseMediationAdapter {
    private final BannerConfiguration adConfiguration;

    public BannerMediationAdapter(Context context, String text, Bundle bundle, Bundle extraBundle, boolean flag,
            Location location, int firstValue, int secondValue, String firstExtra,
            BannerConfiguration adConfiguration, String secondExtra) {
        // adConfiguration is not passed up. The base gets the ten shared arguments, with
        // firstExtra before secondExtra, even though adConfiguration sits between them in this
        // signature.
        super(context, text, bundle, extraBundle, flag, location, firstValue, secondValue, firstExtra, secondExtra);
        this.adConfiguration = adConfiguration;
    }
}
