// Stand-in for the ads SDK's banner view: an ad service is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner whose unit id comes from the layout's adUnitId; a load answers later on the main
 * thread: with a unit id it loads, without one it fails.
 */
public class AdView extends View {
    private final String unitId;
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        unitId = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "adUnitId");
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (unitId == null || unitId.isEmpty()) {
                listener.onAdFailedToLoad(new LoadAdError("Failed to load the banner: the ad unit id is empty"));
            } else {
                listener.onAdLoaded();
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
