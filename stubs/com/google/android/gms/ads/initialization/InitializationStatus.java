// Stand-in for the ads SDK's initialisation status: an ad service is not rebuilt here.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
