// Stand-in for the ads SDK's entry point: an ad service is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import u2.s_2;

import y2.b_2;
import y2.c_2;

public final class MobileAds {
    private static s_2 configuration;

    /**
     * Initialises; the listener hears it later on the main thread.
     */
    public static void a(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }

    public static void b(s_2 requestConfiguration) {
        configuration = requestConfiguration;
    }
}
