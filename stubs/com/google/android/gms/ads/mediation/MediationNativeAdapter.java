// Stand-in for the ads SDK's mediation adapter type: an ad service is not rebuilt here.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdapter {
}
