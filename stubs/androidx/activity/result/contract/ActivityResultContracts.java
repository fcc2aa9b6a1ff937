// Stand-in for AndroidX's RequestPermission and StartActivityForResult contracts: AndroidX is served only as AARs.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ActivityResultContracts {
    /**
     * Asks for one permission and gives back whether it was granted.
     */
    public static final class RequestPermission extends ActivityResultContract<String, Boolean> {
        @Override
        public void launch(Activity activity, String permission, int requestCode) {
            activity.requestPermissions(new String[]{permission}, requestCode);
        }

        @Override
        public Boolean parseResult(int resultCode, Intent data) {
            return resultCode == Activity.RESULT_OK;
        }
    }

    /**
     * Starts an activity and gives back its result.
     */
    public static final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
        @Override
        public void launch(Activity activity, Intent intent, int requestCode) {
            activity.startActivityForResult(intent, requestCode);
        }

        @Override
        public ActivityResult parseResult(int resultCode, Intent data) {
            return new ActivityResult(resultCode, data);
        }
    }
}
