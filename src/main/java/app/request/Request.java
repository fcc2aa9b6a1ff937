/*
 * Holds a context, a list of mediation configurations, an extras bundle and an ad size, each
 * stored once by the constructor as passed, with no null checks.
 */
package app.request;

import android.content.Context;
import android.os.Bundle;

import ads.mediation.MediationConfiguration;

import com.google.android.gms.ads.AdSize;

import java.util.List;

public class Request {

    /**
     * The current context.
     */
    private final Context context;

    private final List<MediationConfiguration> configurations;

    private final Bundle extras;

    private final AdSize adSize;

    public Request(Context context,
            List<MediationConfiguration> configurations,
            Bundle extras,
            AdSize adSize) {
        this.context = context;
        this.configurations = configurations;
        this.extras = extras;
        this.adSize = adSize;
    }


}
