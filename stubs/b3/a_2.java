// Stand-in for the ads SDK's interstitial ad under its short name: an ad service is not rebuilt here.
package b3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import u2.f_2;
import u2.k_2;
import u2.l_2;

/**
 * Loads answer later on the main thread, never inside the call: an ad with a unit id loads, one
 * without fails.
 */
public class a_2 {
    private k_2 callback;

    public static void a(Context context, String unitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                loadCallback.a(new l_2("Failed to load the interstitial: the ad unit id is empty"));
            } else {
                loadCallback.b(new a_2());
            }
        });
    }

    public void b(k_2 callback) {
        this.callback = callback;
    }

    /**
     * Shows the ad: the callback hears it shown, then dismissed.
     */
    public void d(Activity activity) {
        if (callback != null) {
            callback.e();
            callback.b();
        }
    }
}
