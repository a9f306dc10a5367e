package c.c.b.a.g.a;

import android.graphics.Color;
import android.view.View;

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
}
