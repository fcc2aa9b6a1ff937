// Stand-in for the ads SDK's ad size: an ad service is not rebuilt here.
package com.google.android.gms.ads;

public class AdSize {
}
