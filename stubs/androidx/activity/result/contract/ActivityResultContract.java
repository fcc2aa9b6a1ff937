// Stand-in for AndroidX Activity's ActivityResultContract: AndroidX is served only as AARs, which Maven can't put on a class path.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Intent;

/**
 * How a launch starts and how its result is read.
 */
public abstract class ActivityResultContract<I, O> {
    public abstract void launch(Activity activity, I input, int requestCode);

    public abstract O parseResult(int resultCode, Intent data);
}
