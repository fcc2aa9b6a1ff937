/*
 * Writes bitmaps as PNG files into the app's private internal storage, replacing any earlier files
 * with the same names; there is one pair of obstacle images and one player image.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {

    public static void saveObstacles(Bitmap obstacleDown, Bitmap obstacleUp, Activity activity) {
        try {
            FileOutputStream fos = activity.openFileOutput("obstacleDOWN.png", Context.MODE_PRIVATE);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            obstacleDown.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();

            fos = activity.openFileOutput("obstacleUP.png", Context.MODE_PRIVATE);
            obstacleUp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (IOException e) {
            // An IOException on the down image skips writing the up image, and errors are only
            // logged.
            Log.d("TAG", "Error trying to save obstacle file", e);
        }
    }

    public static void savePlayer(Bitmap player, Activity activity) {
        try {
            FileOutputStream fos = activity.openFileOutput("player.png", Context.MODE_PRIVATE);
            player.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (IOException e) {
            Log.d("TAG", "Error trying to save player file", e);
        }
    }
}
