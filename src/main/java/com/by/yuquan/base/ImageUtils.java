package com.by.yuquan.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import java.io.File;

/**
 * The app's state images. A screen uses the image the app has saved in its files (nodata.png,
 * loading.gif) when there is one, else the bundled one.
 */
public class ImageUtils {

    public static Drawable getNodata_img(Context context, int resId) {
        File file = new File(context.getFilesDir(), "nodata.png");
        if (file.exists()) {
            return Drawable.createFromPath(file.getPath());
        }
        return ContextCompat.getDrawable(context, resId);
    }

    /** @return the saved loading image, or null */
    public static File getLoading_img(Context context) {
        File file = new File(context.getFilesDir(), "loading.gif");
        return file.exists() ? file : null;
    }
}
