/*
 * Helpers that drive the app's screens from tests as a user would. tap searches the newest
 * dialog's view tree for a row by its exact text and clicks it. tapRow lays a list out so its rows
 * exist before clicking one. waitUntil polls a condition while flushing the main looper. tap,
 * tapRow and waitUntil each drain queued main-thread work after acting, so work posted by a click
 * has run before the test checks.
 */
package com.pelvitec.imageplace;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test helpers: tapping the rows of the latest dialog by their text, and waiting for the app's
 * worker threads.
 */
public class Taps {
    /**
     * Fails with the text as message when no view matches; a missing dialog makes this throw
     * instead.
     */
    public static void tap(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text, clickText(dialog.getWindow().getDecorView(), text));
        ShadowLooper.idleMainLooper();
    }

    /** Lays the list out and taps its row at this position. */
    public static void tapRow(AbsListView list, int position) {
        // A list has no child views until laid out. The position serves as adapter position, row
        // id and child index, so it holds only while the first row is visible.
        list.layout(0, 0, 320, 2000);
        list.performItemClick(list.getChildAt(position), position, position);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search that clicks the matching TextView's parent rather than the label itself;
     * returns true as soon as one click is made.
     */
    public static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            ((View) view.getParent()).performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Up to 250 polls 20 ms apart, about five seconds, with real sleeps so worker threads can
     * progress; a final idle and check fail the test if the condition is still false.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }
}
