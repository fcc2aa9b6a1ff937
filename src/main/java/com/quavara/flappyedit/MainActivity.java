/*
 * Runs the menu where the user picks and crops custom images for the player and the obstacles,
 * toggles sound and starts the game. A click on an image view must pass ensureStoragePermission.
 * It then opens the system picker through a pick launcher, and an OK result goes to a UCrop screen
 * through a crop launcher. The cropped result is then decoded, reshaped, shown and saved by
 * ImageSaver. The files player.png, obstacleUP.png and obstacleDOWN.png in app storage are read
 * back on each start, and long clicks delete them and restore the bundled drawables.
 */
package com.quavara.flappyedit;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdView;
import com.yalantis.ucrop.UCrop;

import app.ads.AdsHelper;
import app.ads.BitmapEditor;
import app.ads.ImageSaver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MainActivity extends AppCompatActivity {

    private final Activity activity = this;
    ImageView playerImage, obstacleUpImage, obstacleDownImage, soundImage;
    ActivityResultLauncher<String> requestPermissionLauncher;
    /**
     * Each pick launcher passes its result to the matching start crop method, and each crop
     * launcher passes its result to the matching handle image method.
     */
    ActivityResultLauncher<Intent> pickPlayerLauncher, cropPlayerLauncher, pickObstacleLauncher, cropObstacleLauncher;

    /**
     * Only closes the dialog; the permission request is started right after the dialog is shown,
     * not from this button.
     */
    private static void onAlertOkClicked(DialogInterface dialog, int which) {}

    private void onPlayerClick(View view) {
        pickPlayerImage();
    }

    /**
     * Returning true consumes the long click, so the ordinary click, and with it the picker, does
     * not fire as well.
     */
    private boolean onPlayerLongClick(View view) {
        resetPlayer();

        return true;
    }

    /**
     * Opens the policy page in whichever app handles ACTION_VIEW for the parsed web address.
     */
    private void openPrivacyPolicy(View view) {
        var intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://policy.example/privacy-policy/"));

        startActivity(intent);
    }

    /**
     * Both obstacle views open the same picker, because one cropped image fills both views.
     */
    private void onObstacleUpClick(View view) {
        pickObstacleImage();
    }

    private void onObstacleDownClick(View view) {
        pickObstacleImage();
    }

    private boolean onObstacleUpLongClick(View view) {
        resetObstacles();

        return true;
    }

    private boolean onObstacleDownLongClick(View view) {
        resetObstacles();

        return true;
    }

    /**
     * The game activity reads the sound setting from the same preferences file when it starts, so
     * a toggle made here applies to the next launch.
     */
    private void onStartClick(View view) {
        var startIntent = new Intent(MainActivity.this, AndroidLauncher.class);
        startActivity(startIntent);
    }

    private void onSoundToggle(SharedPreferences prefs, View view) {
        SharedPreferences.Editor editor = prefs.edit();

        // With the key absent, this reads false and stores true, and the icon becomes sound_off.
        // AndroidLauncher reads the same key inverted, so it gets music off.
        boolean isPlaying = prefs.getBoolean("isSoundPlaying", false);
        editor.putBoolean("isSoundPlaying", !isPlaying);
        editor.apply();
        // The icon follows the newly stored value: true shows sound_off and false shows sound_on.
        soundImage.setImageDrawable(ResourcesCompat.getDrawable(
                getResources(),
                !isPlaying? R.drawable.sound_off: R.drawable.sound_on,
                null
        ));
    }

    private void onInstructionsClick(View view) {
        showInstructions();
    }

    private void onSettingsClick(View view) {
        Toast.makeText(this, "Not implemented, thank you for playing Flappy Edit Creator :)", Toast.LENGTH_LONG).show();
    }

    private static void onInstructionsOk(DialogInterface dialog, int which) {}

    /**
     * A missing file gives a null stream from openImageFile, which try-with-resources accepts
     * without closing, so that view keeps its layout image; errors on close are ignored.
     */
    private void loadSavedImages() {
        try (FileInputStream inPlayer = openImageFile("player.png")) {
            if (inPlayer != null) {
                Bitmap b = BitmapFactory.decodeStream(inPlayer);
                playerImage.setImageBitmap(b);
            }
        } catch (IOException ignored) {
        }

        try (FileInputStream inObstacle = openImageFile("obstacleUP.png")) {
            if (inObstacle != null) {
                Bitmap b = BitmapFactory.decodeStream(inObstacle);
                obstacleUpImage.setImageBitmap(b);
                // The lower image is read only inside the upper-file branch, so the lower view
                // keeps its default whenever obstacleUP.png is absent.
                try (FileInputStream inDown = openImageFile("obstacleDOWN.png")) {
                    Bitmap b2 = BitmapFactory.decodeStream(inDown);
                    obstacleDownImage.setImageBitmap(b2);
                }
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Below API 23 nothing happens. From 23 on, a toast is shown when the system asks for a
     * rationale. Only on API 33 and later is the request launched, and its answer goes to
     * onPermissionResult.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                Toast.makeText(activity, "You need to grant permission to receive notifications", Toast.LENGTH_SHORT).show();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        }
    }

    private void showInstructions() {
        new AlertDialog.Builder(this)
                .setTitle("Instructions")
                .setPositiveButton("I understood", MainActivity::onInstructionsOk)
                .setIcon(R.drawable.ic_launcher)
                .setMessage("Play with your friend's face, literally!\n" +
                        "\n\n" +
                        "Click on the Bird and Obstacles to select and crop an image.\n" +
                        "\n" +
                        "Long click to set default objects.\n" +
                        "\n" +
                        "There are endless possibilities!\n" +
                        "Thanks for player Flappy Edit Creator :)")
                .create()
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // registerForActivityResult must be called before the activity is started, so every
        // launcher is created here, and this one before the notification request that uses it.
        requestPermissionLauncher = createPermissionLauncher();

        requestNotificationPermission();

        // Captured by the sound toggle lambda below; AndroidLauncher reads the same file.
        SharedPreferences prefs = getSharedPreferences("SharedPrefs", MODE_PRIVATE);

        AdView bannerAd = findViewById(R.id.ad_banner);
        AdsHelper.loadAds(bannerAd, this);

        pickPlayerLauncher = createPlayerPickLauncher();
        cropPlayerLauncher = createPlayerCropLauncher();

        pickObstacleLauncher = createObstaclePickLauncher();
        cropObstacleLauncher = createObstacleCropLauncher();

        View startGame = findViewById(R.id.btn_start);
        View privacy = findViewById(R.id.tv_privacy_policy);
        View instructions = findViewById(R.id.tv_instructions);
        View settings = findViewById(R.id.iv_settings);
        playerImage = findViewById(R.id.iv_player);
        obstacleUpImage = findViewById(R.id.iv_obstacle_up);
        obstacleDownImage = findViewById(R.id.iv_obstacle_down);
        soundImage = findViewById(R.id.iv_sound);

        // Runs after the image views are looked up, because it sets bitmaps on them.
        loadSavedImages();

        playerImage.setOnClickListener(this::onPlayerClick);
        playerImage.setOnLongClickListener(this::onPlayerLongClick);

        obstacleUpImage.setOnClickListener(this::onObstacleUpClick);
        obstacleDownImage.setOnClickListener(this::onObstacleDownClick);
        obstacleUpImage.setOnLongClickListener(this::onObstacleUpLongClick);
        obstacleDownImage.setOnLongClickListener(this::onObstacleDownLongClick);

        startGame.setOnClickListener(this::onStartClick);
        soundImage.setOnClickListener(v -> onSoundToggle(prefs, v));
        instructions.setOnClickListener(this::onInstructionsClick);
        settings.setOnClickListener(this::onSettingsClick);
        privacy.setOnClickListener(this::openPrivacyPolicy);
    }

    private ActivityResultLauncher<String> createPermissionLauncher() {
        return registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);
    }

    private ActivityResultLauncher<Intent> createObstacleCropLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onObstacleCropResult);
    }

    private ActivityResultLauncher<Intent> createPlayerCropLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPlayerCropResult);
    }

    private ActivityResultLauncher<Intent> createObstaclePickLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onObstaclePicked);
    }

    private ActivityResultLauncher<Intent> createPlayerPickLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPlayerPicked);
    }

    /**
     * Returns true when either READ_EXTERNAL_STORAGE or READ_MEDIA_IMAGES is granted, so old and
     * new Android versions each pass with their own permission. Otherwise it shows a
     * non-cancelable notice, asks for the permission that fits the API level and returns false;
     * the caller then does nothing, and the user must repeat the click after granting.
     */
    public boolean ensureStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            var builder = new AlertDialog.Builder(this);

            builder.setTitle("Attention!");
            builder.setMessage("You must grant permission for the application to function correctly.").setPositiveButton("Ok", MainActivity::onAlertOkClicked);
            builder.setCancelable(false);

            builder.create().show();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and later the answer goes to onPermissionResult through the launcher;
                // below that, requestPermissions is used with request code 2.
                requestPermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        2
                );
            }
            return false;
        }
        return true;
    }

    /**
     * Shared by both crop flows; the crop result is written as PNG, with the app name as the
     * toolbar title.
     */
    private UCrop.Options buildCropOptions() {
        var uOptions = new UCrop.Options();
        uOptions.setToolbarTitle(getString(R.string.app_name));
        uOptions.setCompressionFormat(Bitmap.CompressFormat.PNG);
        uOptions.d(false);
        uOptions.e(false);

        return uOptions;
    }

    private void onPermissionResult(Boolean isGranted) {
        // Only an explicit false shows the toast; with Boolean.FALSE.equals, a null result does
        // not count as a denial.
        if (Boolean.FALSE.equals(isGranted)) {
            Toast.makeText(activity, "You need to grant permission so the app can work", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns null instead of throwing when the file is absent, which loadSavedImages treats as no
     * saved image.
     */
    private FileInputStream openImageFile(String fileName) {
        try {
            return openFileInput(fileName);
        } catch (FileNotFoundException ignored) {
        }
        return null;
    }

    /**
     * A cancelled or failed crop returns a code other than RESULT_OK or no data, and is ignored,
     * so the current image stays.
     */
    private void onObstacleCropResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            handleObstacleImage(result.getData());
        }
    }

    private void onPlayerCropResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            handlePlayerImage(result.getData());
        }
    }

    /**
     * A cancelled pick is ignored; only an OK result with data goes on to cropping.
     */
    private void onObstaclePicked(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            startObstacleCrop(result.getData());
        }
    }

    private void onPlayerPicked(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            startPlayerCrop(result.getData());
        }
    }

    /**
     * UCrop.getOutput reads the cropped file's Uri from the result. The decoded bitmap goes to the
     * lower view and its 180-degree rotation to the upper view, and both are saved. Any failure,
     * including a null Uri, is caught and reported by a toast and a log entry.
     */
    private void handleObstacleImage(Intent data) {
        Uri resultUri = UCrop.getOutput(data);
        try {
            Bitmap imageUp = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
            Bitmap imageDown = BitmapEditor.rotate(imageUp, 180.0F);

            obstacleDownImage.setImageBitmap(imageUp);
            obstacleUpImage.setImageBitmap(imageDown);

            ImageSaver.saveObstacles(imageUp, imageDown, this);
        } catch (Exception exception) {
            Toast.makeText(activity, "Error trying to handle obstacle image", Toast.LENGTH_LONG).show();
            Log.d("TAG", "Error trying to handle obstacle image");
        }
    }

    /**
     * The square crop is turned into a circular bitmap before it is shown and saved, so the view
     * and player.png hold the same image.
     */
    private void handlePlayerImage(Intent data) {
        Uri resultUri = UCrop.getOutput(data);
        try {
            Bitmap bm = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
            Bitmap circleBitmap = BitmapEditor.toCircle(bm);
            playerImage.setImageBitmap(circleBitmap);

            ImageSaver.savePlayer(circleBitmap, this);
        } catch (Exception exception) {
            Toast.makeText(activity, "Error trying to handle player image", Toast.LENGTH_LONG).show();
            Log.d("TAG", "Error trying to handle player image");
        }
    }

    /**
     * Reads the file path from the first row of the DATA column for the picked URI; null when the
     * provider gives none.
     */
    private String getPathFromUri(Intent returnIntent) {
        String[] filePath = {MediaStore.Images.Media.DATA};

        Cursor cursor = getContentResolver().query(returnIntent.getData(), filePath, null, null, null);
        if (cursor == null) {
            return null;
        }
        int column = cursor.getColumnIndex(filePath[0]);
        // A provider without the DATA column gives index -1, and an empty cursor fails
        // moveToFirst; both cases give null, which makes the crop fall back to the picked Uri.
        String imagePath = cursor.moveToFirst() && column >= 0 ? cursor.getString(column) : null;

        cursor.close();
        return imagePath;
    }

    /**
     * Like the other pick and reset actions, this does nothing until a storage permission is
     * granted.
     */
    void resetObstacles() {
        if (ensureStoragePermission()) {
            // Deleting only obstacleUP.png is enough, because loadSavedImages reads the lower file
            // only when the upper one exists.
            activity.deleteFile("obstacleUP.png");
            obstacleUpImage.setImageDrawable(
                ResourcesCompat.getDrawable(getResources(), R.drawable.cano_topo, null)
            );

            obstacleDownImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.cano_baixo, null));
        }
    }

    void resetPlayer() {
        if (ensureStoragePermission()) {
            activity.deleteFile("player.png");
            playerImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.passaro1, null));
        }
    }

    /**
     * The picker result arrives in onPlayerPicked through pickPlayerLauncher, which then starts
     * the square crop.
     */
    void pickPlayerImage() {
        if (ensureStoragePermission()) {
            Intent photoIntent = new Intent(Intent.ACTION_PICK);
            photoIntent.setType("image/*");

            pickPlayerLauncher.launch(photoIntent);
        }
    }

    void pickObstacleImage() {
        if (ensureStoragePermission()) {
            Intent photoIntent = new Intent(Intent.ACTION_PICK);
            photoIntent.setType("image/*");

            pickObstacleLauncher.launch(photoIntent);
        }
    }

    private void startObstacleCrop(Intent result) {
        String path = getPathFromUri(result);

        // Without a file path (Android 10+, or a provider with none), the crop reads the picked Uri.
        Uri sourceUri = path != null ? Uri.fromFile(new File(path)) : result.getData();
        // Each crop writes to a new cache file named by the current time in milliseconds, so a
        // later crop does not overwrite an earlier result.
        Uri destinationUri = Uri.fromFile(
                new File(getCacheDir(), "IMG_" + System.currentTimeMillis())
        );

        var uOptions = buildCropOptions();

        // The obstacle crop is fixed at 1 wide to 3 tall and capped at 150 by 700 pixels; for
        // example, a result 150 wide is 450 tall, which stays under the 700 height cap.
        var crop = UCrop.of(sourceUri, destinationUri)
            .withOptions(uOptions)
            .withMaxResultSize(150, 700)
            .withAspectRatio(1.0F, 3.0F)
            .getIntent(this);

        cropObstacleLauncher.launch(crop);
    }

    private void startPlayerCrop(Intent result) {
        String path = getPathFromUri(result);

        // Without a file path (Android 10+, or a provider with none), the crop reads the picked Uri.
        Uri sourceUri = path != null ? Uri.fromFile(new File(path)) : result.getData();
        Uri destinationUri = Uri.fromFile(
                new File(getCacheDir(), "IMG_" + System.currentTimeMillis())
        );

        var uOptions = buildCropOptions();
        // Dims the area outside a circle, matching what toCircle keeps afterwards; the aspect
        // ratio below is square, and no size cap is set.
        uOptions.setCircleDimmedLayer(true);

        var crop = UCrop.of(sourceUri, destinationUri)
            .withOptions(uOptions)
            .withAspectRatio(1.0F, 1.0F)
            .getIntent(this);

        cropPlayerLauncher.launch(crop);
    }
}
