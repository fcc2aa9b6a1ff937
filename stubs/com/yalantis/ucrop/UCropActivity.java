// Stand-in for the image cropper's screen: the image cropper is not served here.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Cuts the largest centred region of the asked aspect ratio from the source, scales it down to fit
 * the max size when one is given, writes it in the asked format and returns its Uri. A source that
 * can't be read cancels.
 */
public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(UCrop.OUTPUT);
        Bitmap source = null;
        try (InputStream in = getContentResolver().openInputStream(intent.getParcelableExtra(UCrop.SOURCE))) {
            source = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException ignored) {
        }
        if (source == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        float ratio = intent.getFloatExtra(UCrop.ASPECT_X, 1f) / intent.getFloatExtra(UCrop.ASPECT_Y, 1f);
        int width = source.getWidth();
        int height = Math.round(width / ratio);
        if (height > source.getHeight()) {
            height = source.getHeight();
            width = Math.round(height * ratio);
        }
        Bitmap crop = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);

        int maxWidth = intent.getIntExtra(UCrop.MAX_WIDTH, 0);
        int maxHeight = intent.getIntExtra(UCrop.MAX_HEIGHT, 0);
        if (maxWidth > 0 && maxHeight > 0 && (width > maxWidth || height > maxHeight)) {
            float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
            crop = Bitmap.createScaledBitmap(crop, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }

        String format = intent.getStringExtra(UCrop.FORMAT);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            crop.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format), 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(UCrop.OUTPUT, output));
        finish();
    }
}
