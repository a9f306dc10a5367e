/*
 * Tests the main screen's drawer settings, exit sheet and ads, each on a fresh MainActivity built
 * in setUp. A test taps a drawer row by its position, answers any dialog through Taps.tap by
 * button text, and then reads the result back from AppSettings, the window, the header background
 * and the adapter's SheetItemState rows. Rows 0 to 7 are used here for theme, colour, full screen,
 * confirm exit, rate, share, more apps and contact.
 */
package com.pelvitec.imageplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.pelvitec.imageplace.Taps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.larswerkman.holocolorpicker.ColorPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog2.ThemeDialogFragment;
import app.main.callbacks.NativeAdLoadedListener;
import app.sheet.model.SheetItemState;
import app.ui.AppUtils;
import app.settings.AppSettings;

/**
 * The main screen's drawer settings, exit confirmation and banner.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    MainActivity activity;
    /**
     * Looked up inside layoutDrawer, so the search stays within the drawer's subtree and cannot
     * pick up another view that shares the lv id.
     */
    ListView settings;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(MainActivity.class);
        settings = activity.findViewById(R.id.layoutDrawer).findViewById(R.id.lv);
    }

    /**
     * Lets every test address a setting by its row number in the drawer list.
     */
    void tapSetting(int position) {
        Taps.tapRow(settings, position);
    }

    /**
     * Returns the row's model so that tests can check its icon and checked flag; the cast fails if
     * the adapter holds any other item type.
     */
    SheetItemState setting(int position) {
        return (SheetItemState) settings.getAdapter().getItem(position);
    }

    /**
     * Assumes the header background is a ColorDrawable; any other drawable makes the cast throw.
     */
    int headerColor() {
        return ((ColorDrawable) activity.findViewById(R.id.header).getBackground()).getColor();
    }

    @Test
    public void themeIsSwitchedAndApplied() {
        // Precondition: the app starts on the dark theme, so switching to light is an observable
        // change.
        assertFalse(AppSettings.isLightTheme(activity));
        tapSetting(0);
        // The dialog is found by its simple class name as tag; if it is not shown, the result is
        // null and the next line throws.
        ThemeDialogFragment dialog = (ThemeDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ThemeDialogFragment.class.getSimpleName());
        dialog.rlThemeLight.performClick();

        // After the choice, the stored value, header, status bar, drawer row icon and dialog tick
        // must all agree.
        assertEquals(1, AppSettings.getAppTheme(activity));
        assertEquals(Color.WHITE, headerColor());
        assertEquals(Color.WHITE, activity.getWindow().getStatusBarColor());
        assertEquals(R.drawable.ic_sun, setting(0).icon);
        assertEquals(View.VISIBLE, dialog.ivThemeLightTick.getVisibility());
    }

    @Test
    public void colourIsChosenAndApplied() {
        tapSetting(1);
        ColorPicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.colorPicker);
        // The test compares against what the picker reports rather than against the requested rgb
        // value, so the assertions hold even if the picker returns a slightly different colour.
        picker.setColor(Color.rgb(0, 128, 0));
        int chosen = picker.getColor();
        tap("OK");

        assertEquals(chosen, AppSettings.getAppColor(activity));
        assertEquals(chosen, headerColor());
        assertEquals(chosen, activity.getWindow().getStatusBarColor());
    }

    @Test
    public void fullScreenAndConfirmExitAreToggledAndKept() {
        // Each tap toggles the setting; two taps return it to off, and the window's
        // FLAG_FULLSCREEN bit follows the stored value in both directions.
        tapSetting(2);
        assertTrue(AppSettings.isFullScreen(activity));
        assertTrue(setting(2).checked);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        tapSetting(2);
        assertFalse(AppSettings.isFullScreen(activity));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0);

        // Confirm exit starts on, so a single tap turns it off.
        tapSetting(3);
        assertFalse(AppSettings.isConfirmExitEnabled(activity));
        assertFalse(setting(3).checked);
        // The raw preference is read with a default of true, so false proves that a value was
        // actually written.
        assertFalse(AppUtils.getBooleanPref(activity, "confirmExit", true));
    }

    @Test
    public void rateShareAndContactSendTheirIntents() {
        // Rate, share and more apps each ask for confirmation with OK first; contact at row 7
        // starts its intent directly.
        tapSetting(4);
        tap("OK");
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.pelvitec.imageplace", rate.getDataString());

        tapSetting(5);
        tap("OK");
        // Share and contact are launched through a chooser, so the real intent is unwrapped from
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the suffix is checked, so any prefix before the store path still passes.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.pelvitec.imageplace"));

        tapSetting(7);
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Image Place 1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void moreAppsWithNoConnectionShowsTheError() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the shadow report no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        tapSetting(6);
        tap("OK");
        assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backWithConfirmExitShowsTheSheetAndDontShowAgainTurnsItOff() {
        // With confirm exit on by default, back shows the sheet instead of finishing. Its "Don't
        // show this again" button turns the setting off and also finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        tap("Don't show this again");
        assertFalse(AppSettings.isConfirmExitEnabled(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerIsAttached() {
        ViewGroup layoutAd = activity.findViewById(R.id.layoutAd);
        assertEquals(View.VISIBLE, layoutAd.getVisibility());
        // The banner must be the first child of layoutAd.
        assertTrue(layoutAd.getChildAt(0) instanceof AdView);
    }

    @Test
    public void aLaterNativeAdShowsTheIconAndBodyThatTheFirstLacked() {
        ImageView icon = activity.nativeAdView.findViewById(R.id.ivIcon);
        TextView body = activity.nativeAdView.findViewById(R.id.tvInfo);
        assertEquals(View.GONE, icon.getVisibility());
        UnifiedNativeAd ad = new UnifiedNativeAd();
        // The icon image wraps a plain red ColorDrawable, which is enough for the listener to show
        // it.
        ad.icon = new NativeAd.Image(new ColorDrawable(Color.RED));
        ad.body = "An app";
        new NativeAdLoadedListener(activity, activity.nativeAdView.findViewById(R.id.iv), icon,
                activity.nativeAdView.findViewById(R.id.tvTitle), body).onUnifiedNativeAdLoaded(ad);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(View.VISIBLE, body.getVisibility());
    }
}
