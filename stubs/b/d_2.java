// Stand-in for AndroidX's StartActivityForResult contract under its short name: AndroidX is served only as AARs.
package b;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Starts an activity and gives back its result.
 */
public final class d_2 extends ActivityResultContract<Intent, ActivityResult> {
    @Override
    public void launch(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
