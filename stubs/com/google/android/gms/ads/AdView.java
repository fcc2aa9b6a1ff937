// Stand-in for the ads SDK's banner view: an ad service is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import u2.c_2;
import u2.f_2;
import u2.l_2;

/**
 * A banner whose unit id comes from the layout's adUnitId; a load answers later on the main
 * thread: with a unit id it loads, without one it fails.
 */
public class AdView extends View {
    private final String unitId;
    private c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        unitId = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "adUnitId");
    }

    public void b(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (unitId == null || unitId.isEmpty()) {
                listener.g(new l_2("Failed to load the banner: the ad unit id is empty"));
            } else {
                listener.i();
            }
        });
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }
}
