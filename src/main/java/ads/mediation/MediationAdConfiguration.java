/*
 * Pairs a request configuration with an extras Bundle. Both are fixed at construction, and
 * requestConfig comes first in the constructor.
 */
package ads.mediation;

import android.os.Bundle;

import ads.AdRequestConfig;

public class MediationAdConfiguration {
    private final Bundle extras;
    private final AdRequestConfig requestConfig;

    public MediationAdConfiguration(AdRequestConfig requestConfig, Bundle extras) {
        this.requestConfig = requestConfig;
        this.extras = extras;
    }
}
