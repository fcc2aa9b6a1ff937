/*
 * Drives MainActivity under Robolectric through the menu's picture editing, permissions, sound
 * toggle, dialogs and links. setUp registers the Media provider and writes a 300 by 600 test
 * picture for it to serve. The MediaBitmaps shadow decodes that picture, so a pick answered with
 * PICKED flows through the activity's crop step and back into its views. open builds the activity
 * and clears the notification permission request off the started-activity queue. pickAndCrop then
 * plays out the pick and the crop. The tests read the activity's files directory and SharedPrefs
 * to check what was saved.
 */
package com.quavara.flappyedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.ImageView;

import app.ads.AdsHelper;

import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MainActivityTest.MediaBitmaps.class)
public class MainActivityTest {
    /** The host's MediaStore answers a blank bitmap; here it decodes the picture, as a device does. */
    @Implements(MediaStore.Images.Media.class)
    public static class MediaBitmaps {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** The media provider of the host: the DATA column of a picked image. */
    public static class Media extends ContentProvider {
        /**
         * Static, so that setUp and individual tests can set them before the activity queries the
         * provider. A null path puts null in the DATA column.
         */
        static String path;
        static File picture;

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Ignores the URI and the mode, and always opens the one test file read-only.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Returns a single row holding only the DATA column, whatever projection, selection or
            // order is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        /**
         * The remaining provider operations return fixed values and change nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Its authority, media.test, is the one Media is registered under in setUp, so the resolver
     * routes this URI to Media.
     */
    private static final Uri PICKED = Uri.parse("content://media.test/images/1");

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(Media.class, "media.test");
        // A 300 by 600 picture: red in its top half, blue below.
        Bitmap source = Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        // Only rows 0 to 299 are painted, so any pixel with y below 300 is red and any pixel with
        // y of 300 or more stays blue.
        for (int y = 0; y < 300; y++) for (int x = 0; x < 300; x++) source.setPixel(x, y, Color.RED);
        // The PNG goes to a real file in the cache directory so that Media.openFile has something
        // to open.
        File file = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Reset before each test because aPictureWithoutAFilePathIsCroppedFromItsUri sets the
        // static path to null.
        Media.path = file.getPath();
        Media.picture = file;
    }

    private MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks queued on the main looper during setup, so the test can see their
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
        // The notification permission request.
        shadowOf(main).getNextStartedActivityForResult();
        return main;
    }

    private static Bitmap bitmap(ImageView view) {
        // The view must show a BitmapDrawable; any other drawable type throws ClassCastException
        // here.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Picks the test picture and runs the crop that the pick starts; returns the crop's result code. */
    private int pickAndCrop(MainActivity main, int viewId, boolean cancelCrop) {
        main.findViewById(viewId).performClick();
        ShadowActivity shadow = shadowOf(main);
        // The click must start an ACTION_PICK intent for result. Answering it with RESULT_OK and
        // PICKED plays the user choosing the test picture, and that makes the activity start the
        // crop.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PICKED));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // Runs the activity's crop intent in a real UCropActivity. The tests expect the result
        // code it sets during setup to be RESULT_OK.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // With cancelCrop the crop's result intent is still passed back, but under
        // RESULT_CANCELED, and cancelledPickOrCropLeavesThePictures expects the pictures to stay
        // unchanged.
        int code = cancelCrop ? Activity.RESULT_CANCELED : shadowOf(cropper).getResultCode();
        shadow.receiveResult(crop, code, shadowOf(cropper).getResultIntent());
        return code;
    }

    private void grantStorage() {
        // A tap on a picture starts a pick only when this permission is held, as
        // withoutPermissionATapAsksAndTheNextTapAfterGrantingGoesAhead shows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void openShowsSavedPicturesAsksForNotificationsAndLoadsAds() throws Exception {
        // A 40 by 40 player.png in the files directory must be shown instead of the default player
        // picture.
        Bitmap saved = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = app.openFileOutput("player.png", 0)) {
            saved.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity main = open();
        assertEquals(40, bitmap(main.findViewById(R.id.iv_player)).getWidth());
        // No obstacle picture is saved here, so the default upper obstacle is expected, 50 pixels
        // wide.
        assertEquals(50, bitmap(main.findViewById(R.id.iv_obstacle_up)).getWidth());
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // interstitialAd is a static field, so it is read with get(null).
        Field interstitial = AdsHelper.class.getDeclaredField("interstitialAd");
        interstitial.setAccessible(true);
        // The activity logs ad events under the @@@FLEDIT tag, and ShadowLog keeps those lines for
        // the test to search.
        assertTrue(ShadowLog.getLogsForTag("@@@FLEDIT").stream().anyMatch(log -> log.msg.equals("onAdLoaded")));
        // The ad just loaded is shown, and once dismissed it is not kept to be shown again.
        assertTrue(ShadowLog.getLogsForTag("@@@FLEDIT").stream().anyMatch(log -> log.msg.equals("Ad showed fullscreen content.")));
        assertNull(interstitial.get(null));
    }

    @Test
    public void playerPictureIsCroppedToACircleSavedAndReset() {
        grantStorage();
        MainActivity main = open();
        assertEquals(Activity.RESULT_OK, pickAndCrop(main, R.id.iv_player, false));
        Bitmap player = bitmap(main.findViewById(R.id.iv_player));
        // Cropping the player gives a square as wide as the 300 pixel source. Making it circular
        // leaves the corner pixel at (2, 2) fully transparent.
        assertEquals(300, player.getWidth());
        assertEquals(300, player.getHeight());
        assertEquals(0, Color.alpha(player.getPixel(2, 2)));
        // Rows 100 and 200 of the result fall in the picture's red part and blue part
        // respectively, so the crop kept the source's colours.
        assertEquals(Color.RED, player.getPixel(150, 100));
        assertEquals(Color.BLUE, player.getPixel(150, 200));
        // The circular picture is written to player.png in the files directory.
        assertTrue(new File(app.getFilesDir(), "player.png").exists());

        // A long click puts back the default 64-wide player picture and deletes player.png.
        main.findViewById(R.id.iv_player).performLongClick();
        assertEquals(64, bitmap(main.findViewById(R.id.iv_player)).getWidth());
        assertFalse(new File(app.getFilesDir(), "player.png").exists());
    }

    @Test
    public void aPictureWithoutAFilePathIsCroppedFromItsUri() {
        grantStorage();
        // A null DATA path leaves the activity only the content URI to crop from, and the result
        // must still be 300 wide.
        Media.path = null;
        MainActivity main = open();
        assertEquals(Activity.RESULT_OK, pickAndCrop(main, R.id.iv_player, false));
        assertEquals(300, bitmap(main.findViewById(R.id.iv_player)).getWidth());
    }

    @Test
    public void obstaclePictureIsCroppedRotatedSavedAndResetOnTheNextStart() {
        grantStorage();
        MainActivity main = open();
        pickAndCrop(main, R.id.iv_obstacle_down, false);
        // 1:3 of 300 by 600 is 200 by 600, scaled into 150 by 700: 150 by 450.
        Bitmap down = bitmap(main.findViewById(R.id.iv_obstacle_down));
        Bitmap up = bitmap(main.findViewById(R.id.iv_obstacle_up));
        assertEquals(150, down.getWidth());
        assertEquals(450, down.getHeight());
        // The lower obstacle is the crop as picked, with red at its top. The upper one is a turned
        // copy, so its top comes from the blue bottom of the crop.
        assertEquals(Color.RED, down.getPixel(75, 10));
        assertEquals(Color.BLUE, up.getPixel(75, 10));
        // A newly opened activity loads the saved obstacleUP.png, so the upper picture keeps its
        // 450 height.
        assertEquals(450, bitmap(open().findViewById(R.id.iv_obstacle_up)).getHeight());

        // Long-clicking the upper obstacle deletes obstacleUP.png.
        main.findViewById(R.id.iv_obstacle_up).performLongClick();
        assertFalse(new File(app.getFilesDir(), "obstacleUP.png").exists());
        MainActivity next = open();
        // With obstacleUP.png gone, both obstacles are back to the 150-high defaults, even though
        // obstacleDOWN.png is still saved. Assets likewise reads the lower picture only when
        // obstacleUP.png exists.
        assertEquals(150, bitmap(next.findViewById(R.id.iv_obstacle_up)).getHeight());
        assertEquals(150, bitmap(next.findViewById(R.id.iv_obstacle_down)).getHeight());
    }

    @Test
    public void cancelledPickOrCropLeavesThePictures() {
        grantStorage();
        MainActivity main = open();
        main.findViewById(R.id.iv_player).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // A cancelled pick comes back with no data, and the next assertion requires that no crop
        // is started.
        shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        // A cancelled crop keeps the default 64-wide player and writes no player.png.
        pickAndCrop(main, R.id.iv_player, true);
        assertEquals(64, bitmap(main.findViewById(R.id.iv_player)).getWidth());
        assertFalse(new File(app.getFilesDir(), "player.png").exists());
    }

    @Test
    public void withoutPermissionATapAsksAndTheNextTapAfterGrantingGoesAhead() {
        // Storage permission is not granted in this test.
        MainActivity main = open();
        main.findViewById(R.id.iv_player).performClick();
        // A tap without the permission shows the Attention! dialog and requests READ_MEDIA_IMAGES.
        assertEquals("Attention!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
        // Takes the permission request's entry off the queue. No pick intent may follow it.
        shadowOf(main).getNextStartedActivityForResult();
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        // A grant result of -1 is PERMISSION_DENIED, and a denial must produce the toast checked
        // next.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        assertEquals("You need to grant permission so the app can work", ShadowToast.getTextOfLatestToast());

        grantStorage();
        main.findViewById(R.id.iv_player).performClick();
        // Once the permission is granted, the same tap starts an activity for result.
        assertNotNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void soundTapTurnsTheSoundOffAndBack() {
        MainActivity main = open();
        ImageView sound = main.findViewById(R.id.iv_sound);
        sound.performClick();
        // Each getBoolean default is the opposite of the expected value, so the assertion fails if
        // the tap never wrote the key.
        assertTrue(app.getSharedPreferences("SharedPrefs", 0).getBoolean("isSoundPlaying", false));
        // The icon is redrawn after each tap: the pixel at (24, 4) is red after the first tap and
        // green after the second.
        assertEquals(Color.rgb(198, 40, 40), bitmap(sound).getPixel(24, 4));
        sound.performClick();
        assertFalse(app.getSharedPreferences("SharedPrefs", 0).getBoolean("isSoundPlaying", true));
        assertEquals(Color.rgb(46, 125, 50), bitmap(sound).getPixel(24, 4));
    }

    @Test
    public void instructionsSettingsPrivacyAndStart() {
        MainActivity main = open();
        main.findViewById(R.id.tv_instructions).performClick();
        assertEquals("Instructions", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        main.findViewById(R.id.iv_settings).performClick();
        // The settings icon only shows a toast whose text begins with Not implemented.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Not implemented"));
        main.findViewById(R.id.tv_privacy_policy).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        // The privacy link starts an ACTION_VIEW intent whose data is the policy page's address.
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://policy.example/privacy-policy/", privacy.getDataString());
        main.findViewById(R.id.btn_start).performClick();
        // Start launches AndroidLauncher, which runs the game.
        assertEquals(AndroidLauncher.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
