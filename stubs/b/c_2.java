// Stand-in for AndroidX's RequestPermission contract under its short name: AndroidX is served only as AARs.
package b;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Asks for one permission and gives back whether it was granted.
 */
public final class c_2 extends ActivityResultContract<String, Boolean> {
    @Override
    public void launch(Activity activity, String permission, int requestCode) {
        activity.requestPermissions(new String[]{permission}, requestCode);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK;
    }
}
