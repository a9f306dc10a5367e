/*
 * Runs the launcher screen. onCreate builds a two-row list with a native ad above it, and fills
 * the drawer with eight settings rows. checkLocationAndLoad records the wanted source in gallery
 * and asks the location settings service whether high-accuracy location is on. load then opens
 * either the photo picker or the camera dialog; onActivityResult calls it when request 200 returns
 * OK. The static helpers share state only through this activity's fields, chiefly gallery, which
 * checkLocationAndLoad must set before load reads it.
 */
package com.pelvitec.imageplace;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.callback.Closeable;
import app.camera.dialogs.CameraEffectDialog;
import app.callback.Selectable;
import app.dialog.ActionSheet;
import app.main.callbacks.DrawerItemClickListener;
import app.main.callbacks.BackgroundHider;
import app.main.callbacks.DrawerOpenClickListener;
import app.main.callbacks.FileSelectedListener;
import app.main.callbacks.HeaderRemovingCallback;
import app.main.callbacks.MakerLaunchListener;
import app.main.callbacks.NativeAdLoadedListener;
import app.main.callbacks.ResolutionListener;
import app.main.callbacks.ResultCallback;
import app.menu.adapter.MainMenuAdapter;
import app.menu.adapter.MenuAdapter;
import app.res.ConfirmExitClickListener;
import app.res.FinishActivityClickListener;
import app.res.SettingsItemClickListener;
import app.sheet.model.SheetItem;
import app.sheet.model.SheetItemState;
import app.ui.AppUtils;
import app.ui.LayoutUtils;
import app.settings.AppSettings;
import picker.dialog.PhotoPickerDialog;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: two action rows (choose a photo, take a photo) under a native ad header, and the
 * drawer with the settings list.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Alias of this, passed wherever a helper expects an Activity.
     */
    public final Activity activity = this;
    public ListView listView;
    public DrawerLayout drawerLayout;
    public MainMenuAdapter listAdapter;
    public UnifiedNativeAdView nativeAdView;
    // The native ad shown in the list header.
    public UnifiedNativeAd nativeAd;
    /**
     * Read only by showAd, which does nothing while this is null or not yet loaded.
     */
    public InterstitialAd interstitialAd;
    // The source to load once location is on: the gallery (row 0) or the camera (row 1).
    public boolean gallery;
    // The editor reads the location, so both rows ask for it.
    public String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * The same three permissions as storagePermissions, plus CAMERA.
     */
    public String[] allPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA};

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppSettings.setupWindow(activity);

        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawerLayout);
        listView = findViewById(R.id.listView);

        // The toolbar's menu icon is wired to DrawerOpenClickListener.
        LayoutUtils.setupIconToolbar(activity, findViewById(R.id.header), R.drawable.ic_menu, new DrawerOpenClickListener(this));

        // The native ad header: the rows move down by one while it is shown.
        nativeAdView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.item_native_ad, listView, false);
        // Added before setAdapter, because on older Android versions ListView rejects header views
        // added after an adapter is set.
        listView.addHeaderView(nativeAdView);
        // The ad is requested at once. The loaded-ad listener is given the header's image, icon,
        // title and info views, and HeaderRemovingCallback is registered as the listener for load
        // events such as failure.
        new AdLoader.Builder(activity, getString(R.string.adsIdNative))
                .forUnifiedNativeAd(new NativeAdLoadedListener(this, (ImageView) nativeAdView.findViewById(R.id.iv),
                        (ImageView) nativeAdView.findViewById(R.id.ivIcon), (TextView) nativeAdView.findViewById(R.id.tvTitle),
                        (TextView) nativeAdView.findViewById(R.id.tvInfo)))
                .withAdListener(new HeaderRemovingCallback(this))
                .build().loadAd(new AdRequest.Builder().build());

        // Row order matters: index 0 is the gallery row and index 1 the camera row, matching the
        // meaning of gallery.
        List<SheetItem> items = new ArrayList<>();
        items.add(new SheetItem(R.drawable.icon_image, getString(R.string.choosePhoto), null));
        items.add(new SheetItem(R.drawable.ic_camera_photo, getString(R.string.takePhoto), null));
        listAdapter = new MainMenuAdapter(activity, items);
        listView.setAdapter(listAdapter);
        // Taps on these rows go to DrawerItemClickListener along with their list positions.
        listView.setOnItemClickListener(new DrawerItemClickListener(this));

        // The drawer's settings list.
        View drawer = findViewById(R.id.layoutDrawer);
        View drawerHeader = drawer.findViewById(R.id.header);
        ((TextView) drawerHeader.findViewById(R.id.tvTitle)).setText(R.string.settings);
        // The rows reach SettingsItemClickListener in this order. Only the full-screen and
        // confirm-exit rows pass true as the sixth argument, each with its saved setting as the
        // seventh.
        ArrayList<SheetItemState> settings = new ArrayList<>();
        // The theme row's icon follows the saved theme: a sun in the light theme, a moon
        // otherwise.
        settings.add(new SheetItemState(AppSettings.isLightTheme(activity) ? R.drawable.ic_sun : R.drawable.ic_moon, getString(R.string.selectTheme), null, false, false, false, false));
        settings.add(new SheetItemState(R.drawable.ic_color, getString(R.string.selectColor), null, false, false, false, false));
        settings.add(new SheetItemState(R.drawable.ic_expand, getString(R.string.fullScreen), null, false, false, true, AppSettings.isFullScreen(activity)));
        settings.add(new SheetItemState(R.drawable.ic_power, getString(R.string.confirmExit), null, false, false, true, AppSettings.isConfirmExitEnabled(activity)));
        settings.add(new SheetItemState(R.drawable.ic_star, getString(R.string.rateApp), null, false, false, false, false));
        settings.add(new SheetItemState(R.drawable.ic_share, getString(R.string.shareApp), null, false, false, false, false));
        settings.add(new SheetItemState(R.drawable.ic_more, getString(R.string.moreApps), null, false, false, false, false));
        settings.add(new SheetItemState(R.drawable.ic_email, getString(R.string.contactUs), null, false, false, false, false));
        // The same settings list backs this adapter, and both are also handed to the click
        // listener below.
        MenuAdapter settingsAdapter = new MenuAdapter(activity, settings);
        ListView settingsList = drawer.findViewById(R.id.lv);
        settingsList.setAdapter(settingsAdapter);
        // No more-apps value is set, so that row looks the developer up online.
        settingsList.setOnItemClickListener(new SettingsItemClickListener(new SelectListener(this), settings,
                settingsAdapter, this, drawerHeader, drawer, new ThemeListener(this), null));
        // The screen's and the drawer's colours.
        refreshColors(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so loadBannerAd runs again each time the screen comes back to
        // the front.
        AppSettings.loadBannerAd(activity, (FrameLayout) findViewById(R.id.layoutAd));
    }

    @Override
    public void onBackPressed() {
        // The setting is read on each back press. With it off, the activity finishes at once. With
        // it on, a sheet offers OK, which finishes through FinishActivityClickListener, and a
        // don't-show-again button.
        if (AppSettings.isConfirmExitEnabled(activity)) {
            ActionSheet sheet = new ActionSheet(activity);
            sheet.addHeader(getString(R.string.confirmExitMessage));
            sheet.addOkButton(new FinishActivityClickListener(activity));
            sheet.addButton(getString(R.string.dontShowThisAgain), new ConfirmExitClickListener(activity));
            sheet.show();
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The user turned location on from the resolution that ResolutionListener started.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // load opens whichever source gallery was last set to; any other request code or a
            // cancelled resolution opens nothing.
            load(this);
        }
    }

    /**
     * Runs once the permissions are granted: location must be on before the photo comes from the
     * gallery, or from the camera.
     */
    public static void checkLocationAndLoad(MainActivity activity, boolean gallery) {
        // Stored before the asynchronous check, because the source is only acted on later, in
        // load, after the check or its resolution returns.
        activity.gallery = gallery;
        // A single request at high-accuracy priority; the settings check reports whether the
        // device's location settings meet it.
        LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                .addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
                .build();
        // The listeners are bound to the activity, so the Task API drops them when the activity
        // stops. Success goes to ResultCallback and failure to ResolutionListener.
        LocationServices.getSettingsClient(activity).checkLocationSettings(request)
                .addOnSuccessListener(activity, new ResultCallback(activity))
                .addOnFailureListener(activity, new ResolutionListener(activity));
    }

    /**
     * Opens the source that checkLocationAndLoad was asked for; either hands its photo to the
     * editor.
     */
    public static void load(MainActivity activity) {
        // Both dialogs go through the support fragment manager, each tagged with its class's
        // simple name.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (activity.gallery) {
            // The tag check keeps a quick second call from stacking a second picker; the camera
            // branch below does the same with its own tag.
            if (AppUtils.canShowDialog(fragmentManager, PhotoPickerDialog.class.getSimpleName())) {
                new PhotoPickerDialog(new MakerLaunchListener(activity)).show(fragmentManager, PhotoPickerDialog.class.getSimpleName());
            }
        } else if (AppUtils.canShowDialog(fragmentManager, CameraEffectDialog.class.getSimpleName())) {
            // The dimming background stays until the camera is dismissed.
            activity.findViewById(R.id.background).setVisibility(View.VISIBLE);
            new CameraEffectDialog(new FileSelectedListener(activity), new BackgroundHider(activity))
                    .show(fragmentManager, CameraEffectDialog.class.getSimpleName());
        }
    }

    public static void showAd(MainActivity activity) {
        // Shows the interstitial only when one exists and has finished loading; otherwise the call
        // does nothing, so callers need no checks of their own.
        if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }

    /**
     * Applies the theme and the app colour to the bars, the header and the drawer.
     */
    public static void refreshColors(MainActivity activity) {
        // Both headers get the same toolbar styling, then the main layout and the drawer body get
        // the theme background. onCreate calls this last, after every view it touches is in place.
        LayoutUtils.setupToolbar(activity, activity.findViewById(R.id.header));
        AppUtils.applyTheme(activity, (View) activity.findViewById(R.id.layoutParent));
        View drawer = activity.findViewById(R.id.layoutDrawer);
        LayoutUtils.setupToolbar(activity, drawer.findViewById(R.id.header));
        AppUtils.applyBackground(activity, drawer);
    }

    /**
     * Handed to SettingsItemClickListener as its Selectable; its body only keeps the activity.
     */
    public static class SelectListener implements Selectable {
        public final MainActivity mainActivity;

        public SelectListener(MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }
    }

    /**
     * Handed to SettingsItemClickListener as its Closeable; like SelectListener, its body only
     * keeps the activity.
     */
    public static class ThemeListener implements Closeable {
        public final MainActivity mainActivity;

        public ThemeListener(MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }
    }
}
