package c.c.b.a.g.a;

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
public class ke2 {
    /**
     * Brightness level of the photo, 0 (none darkened) to 14.
     */
    public static int a;

    /**
     * Keeps the level and darkens the overlay view by it.
     */
    public static void a(View overlay, int level) {
        a = level;
        overlay.setBackgroundColor(Color.argb(level * 255 / 14, 0, 0, 0));
    }

    /**
     * The place name shown on the photo.
     */
    public static String b(Context context) {
        return AppUtils.getStringPref(context, "currentLocation", "");
    }

    /**
     * The country shown under the place name.
     */
    public static String a(Context context) {
        return AppUtils.getStringPref(context, "currentCountry", "");
    }

    /**
     * Loads the file into the open editor in place of its photo, behind a progress sheet.
     */
    public static void a(Activity activity, File file) {
        ProgressSheet sheet = new ProgressSheet(activity);
        sheet.cancelable = false;
        sheet.show();
        new Thread(new BitmapLoadTask(file, activity, sheet)).start();
    }
}
