// Stand-in for AndroidX Core's ContextCompat: AndroidX is served only as AARs; hands on to the framework.
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
