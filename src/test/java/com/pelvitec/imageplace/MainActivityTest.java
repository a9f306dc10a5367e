/*
 * Starts the main activity, lays out its list at 1080 by 1920 and checks the header and the two
 * rows. It then clicks the left button and repeatedly advances the main looper and draws the
 * window, so that the drawer's slide can finish before the test asserts that the drawer is open.
 */
package com.pelvitec.imageplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.res.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithTheTwoRowsAndTheDrawer() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = activity.listView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The native ad header comes first.
        assertEquals(1, list.getHeaderViewsCount());
        // ListView counts its header views in the adapter it returns, so three means one header
        // plus the two photo rows.
        assertEquals(3, list.getAdapter().getCount());
        // Child 0 is the ad header, so the rows sit at children 1 and 2; the children exist only
        // because of the measure and layout calls above.
        assertEquals("Choose photo", ((TextView) list.getChildAt(1).findViewById(ViewIds.tvTitle)).getText().toString());
        assertEquals("Take photo", ((TextView) list.getChildAt(2).findViewById(ViewIds.tvTitle)).getText().toString());

        activity.findViewById(ViewIds.ivLeft).performClick();
        // The drawer slides in as the window is drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        // Each pass advances the main looper clock by 16 ms and then draws, so sixty passes cover
        // 960 ms of animation.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            activity.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }
}
