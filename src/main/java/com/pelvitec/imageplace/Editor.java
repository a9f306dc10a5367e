package com.pelvitec.imageplace;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.io.File;

import app.dialog.ProgressSheet;
import app.ui.AppUtils;
import app.ui.actions.BitmapLoadTask;

/**
 * The editor's shared state and helpers.
 */
public class Editor {
    /**
     * Brightness level of the photo, 0 (none darkened) to 14.
     */
    public static int brightness;

    /**
     * Keeps the level and darkens the overlay view by it.
     */
    public static void setBrightness(View overlay, int level) {
        brightness = level;
        // Integer maths: level 7 gives alpha 127 and 14 gives 255. The level must stay within 0 to
        // 14 for alpha to stay within 0 to 255.
        overlay.setBackgroundColor(Color.argb(level * 255 / 14, 0, 0, 0));
    }

    /**
     * The place name shown on the photo.
     */
    public static String getLocation(Context context) {
        return AppUtils.getStringPref(context, "currentLocation", "");
    }

    /**
     * The country shown under the place name.
     */
    public static String getCountry(Context context) {
        return AppUtils.getStringPref(context, "currentCountry", "");
    }

    /**
     * Loads the file into the open editor in place of its photo, behind a progress sheet.
     */
    public static void loadPhoto(Activity activity, File file) {
        ProgressSheet sheet = new ProgressSheet(activity);
        // Back cannot close the sheet while the load runs.
        sheet.cancelable = false;
        sheet.show();
        new Thread(new BitmapLoadTask(file, activity, sheet)).start();
    }
}
