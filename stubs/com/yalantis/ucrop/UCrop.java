// Stand-in for the image cropper's entry point: the image cropper is not served here.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

/**
 * Builds the Intent that starts UCropActivity, and reads the cropped image's Uri out of its result.
 */
public class UCrop {
    static final String SOURCE = "source", OUTPUT = "output", ASPECT_X = "aspectX", ASPECT_Y = "aspectY",
            MAX_WIDTH = "maxWidth", MAX_HEIGHT = "maxHeight", FORMAT = "format";
    private final Bundle extras = new Bundle();

    /**
     * Begins a crop of source, written to destination.
     */
    public static UCrop of(Uri source, Uri destination) {
        UCrop crop = new UCrop();
        crop.extras.putParcelable(SOURCE, source);
        crop.extras.putParcelable(OUTPUT, destination);
        return crop;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.extras);
        return this;
    }

    /**
     * The most the result may measure.
     */
    public UCrop withMaxResultSize(int maxWidth, int maxHeight) {
        extras.putInt(MAX_WIDTH, maxWidth);
        extras.putInt(MAX_HEIGHT, maxHeight);
        return this;
    }

    /**
     * The aspect ratio of the result.
     */
    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(ASPECT_X, x);
        extras.putFloat(ASPECT_Y, y);
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, UCropActivity.class).putExtras(extras);
    }

    /**
     * The cropped image's Uri in a result.
     */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(OUTPUT);
    }

    /**
     * The cropper's options; those that only shape its own screen are kept and change nothing else.
     */
    public static class Options {
        final Bundle extras = new Bundle();

        /** The screen's title. */
        public void setToolbarTitle(String title) {
            extras.putString("title", title);
        }

        /** The output format. */
        public void setCompressionFormat(Bitmap.CompressFormat format) {
            extras.putString(FORMAT, format.name());
        }

        public void d(boolean value) {
            extras.putBoolean("d", value);
        }

        public void e(boolean value) {
            extras.putBoolean("e", value);
        }

        /** Shows a circle over the crop. */
        public void setCircleDimmedLayer(boolean circle) {
            extras.putBoolean("circle", circle);
        }
    }
}
