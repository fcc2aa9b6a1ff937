// Stand-in for AndroidX AppCompat's AppCompatActivity: AndroidX is served only as AARs, which Maven can't put on a class path.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Each registered launcher has its own request code, above those an app picks itself; the result
 * that comes back under it reaches its callback.
 */
public class AppCompatActivity extends Activity {
    private static final int FIRST_REQUEST_CODE = 0x10000;
    private final List<Registration<?, ?>> registrations = new ArrayList<>();

    /**
     * This stub registers at any time, unlike AndroidX, which throws once the activity's lifecycle
     * has reached STARTED. Its request codes are handed out in order from FIRST_REQUEST_CODE.
     */
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        Registration<I, O> registration = new Registration<>(contract, callback);
        int requestCode = FIRST_REQUEST_CODE + registrations.size();
        registrations.add(registration);
        return input -> contract.launch(this, input, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        deliver(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        deliver(requestCode, granted ? RESULT_OK : RESULT_CANCELED, null);
    }

    private void deliver(int requestCode, int resultCode, Intent data) {
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index >= 0 && index < registrations.size()) {
            registrations.get(index).deliver(resultCode, data);
        }
    }

    private static final class Registration<I, O> {
        final ActivityResultContract<I, O> contract;
        final ActivityResultCallback<O> callback;

        Registration(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }
}
