/*
 * Places a photo under location captions: the screen takes the most accurate cached location fix,
 * or waits for the first live one, and turns it into place names on a background thread. Once the
 * names are set, the image named by the intent's filePath extra is decoded on a second thread and
 * shown. Only then are the four text pages created and attached to the pager. The bottom buttons
 * cycle pages, open the location, photo and text menus, and open a save dialog. The location and
 * text buttons do nothing until the pages exist.
 */
package com.pelvitec.imageplace;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.settings.AppSettings;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.res.DrawableRes;
import app.player.SaveFileDialog;
import app.ui.AppUtils;
import app.ui.LayoutUtils;
import app.dialog.ActionSheet;
import app.dialog.ProgressSheet;
import app.main.callbacks.FinishClickListener;
import app.ui.actions.BrightnessClickListener;
import app.ui.actions.ColorMenuClickListener;
import app.ui.actions.FileOpenClickListener;
import app.ui.actions.FilePickerClickListener;
import app.ui.actions.FlipHorizontalClickListener;
import app.ui.actions.FlipVerticalClickListener;
import app.ui.actions.ScreenContext;
import app.main.pager.TabPagerAdapter;
import app.textstyle.FontFragment;
import app.textstyle.TextFontFragment;
import app.textstyle.TextStyleFragment;
import app.textstyle.TextStyleFragment2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Listens to its own bottom buttons and to location updates; this same instance is registered with
 * every enabled provider when no cached fix exists.
 */
public class MakerActivity extends FragmentActivity implements View.OnClickListener, LocationListener {


    // variables
    public final Activity activity = this;
    /**
     * Placeholder captions; each is replaced only by a non-blank geocoder result, so any name the
     * lookup lacks, or all of them if it fails, keeps its text.
     */
    public String featureName = "Feature Name";
    public String locality = "Locality";
    public String subAdminArea = "Sub Admin Area";
    public String adminArea = "Admin Area";
    public String countryName = "Country Name";
    /**
     * The five names in the order featureName, locality, subAdminArea, adminArea, countryName;
     * null until the first fix has been geocoded, which is what gates the work in
     * onLocationChanged.
     */
    public ArrayList<String> locations;
    public View mainLayout, contentLayout;
    public ImageView imageView;
    public ViewPager pager;
    /**
     * Null until the image is shown; the location and text buttons check it because the four
     * fragment fields are also null before then.
     */
    public TabPagerAdapter adapter;
    public TextStyleFragment textStyleFragment;
    public FontFragment fontFragment;
    public TextStyleFragment2 textStyleFragment2;
    public TextFontFragment textFontFragment;
    /**
     * Kept so updates can be removed on the first fix and again in onDestroy.
     */
    public LocationManager locationManager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // initialize
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        AppSettings.setupWindow(activity);

        // shared static flag
        Editor.brightness = 1;

        // views
        setContentView(R.layout.activity_maker);
        mainLayout = findViewById(R.id.layoutMain);
        contentLayout = findViewById(R.id.layoutContent);
        imageView = findViewById(R.id.imageView);
        pager = findViewById(R.id.viewPager);

        // themes
        LayoutUtils.setupIconToolbar(activity, findViewById(R.id.header), R.drawable.ic_back, new FinishClickListener(this));
        AppUtils.applyTheme(activity, (View) findViewById(R.id.layoutParent));
        findViewById(R.id.footer).setBackgroundResource(AppSettings.isLightTheme(activity) ? DrawableRes.bg_footer : DrawableRes.bg_footer_dark);

        AppUtils.applyTheme(activity, (ImageView) findViewById(R.id.ivLocation));
        AppUtils.applyTheme(activity, (ImageView) findViewById(R.id.ivStyle));
        AppUtils.applyTheme(activity, (ImageView) findViewById(R.id.ivPhoto));
        AppUtils.applyTheme(activity, (ImageView) findViewById(R.id.ivText));
        AppUtils.applyTheme(activity, (ImageView) findViewById(R.id.ivSave));

        AppUtils.applyTheme(activity, (TextView) findViewById(R.id.tvLocation));
        AppUtils.applyTheme(activity, (TextView) findViewById(R.id.tvStyle));
        AppUtils.applyTheme(activity, (TextView) findViewById(R.id.tvPhoto));
        AppUtils.applyTheme(activity, (TextView) findViewById(R.id.tvText));
        AppUtils.applyTheme(activity, (TextView) findViewById(R.id.tvSave));

        // listeners
        findViewById(R.id.layoutLocation).setOnClickListener(this);
        findViewById(R.id.layoutStyle).setOnClickListener(this);
        findViewById(R.id.layoutPhoto).setOnClickListener(this);
        findViewById(R.id.layoutText).setOnClickListener(this);
        findViewById(R.id.layoutSave).setOnClickListener(this);

        // set location manager
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers are asked; a smaller getAccuracy value is a tighter radius, so
        // with cached fixes of 30 m and 12 m the 12 m one wins, and providers with no cached fix
        // are skipped.
        Location location = null;
        for (String provider : locationManager.getProviders(true)) {
            Location l = locationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            if (location == null || l.getAccuracy() < location.getAccuracy()) {
                // keep the most accurate last known location
                location = l;
            }
        }
        // set
        if (location != null) {
            // The best cached fix starts geocoding and image loading at once.
            onLocationChanged(location);
        } else {
            // With no cached fix, the first fix that an enabled provider delivers starts them.
            for (String provider : locationManager.getProviders(true)) {
                // Zero minimum time and distance deliver every update; onLocationChanged removes
                // this listener on the first one, so later fixes start no further lookup.
                locationManager.requestLocationUpdates(provider, 0, 0, this);
            }
        }
    }

    @Override
    public void onClick(View view) {

        AppSettings.animateClick(view);

        // listener
        switch (view.getId()) {

            // Lists the five resolved names; each button stores its name as currentLocation, then
            // every page refreshes its caption and rebinds its touch or swipe handling, which
            // reaches all four fragments directly and so needs them all created.
            case R.id.layoutLocation:
                // no names to choose from, nor pages to show them, until a fix is resolved
                if (adapter == null) break;
                // select location
                ActionSheet actionSheet = new ActionSheet(activity);
                actionSheet.addHeader(getString(R.string.menuLocation));
                // list
                for (int i = 0; i < locations.size(); i++) {
                    final String location = locations.get(i);
                    // The last argument is false only for the name equal to what
                    // Editor.getLocation returns now, the one already current.
                    actionSheet.addButton(location, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // save
                            AppUtils.putString(activity, "currentLocation", location);
                            // fragment 1
                            textStyleFragment.subtitleText.setText(Editor.getLocation(textStyleFragment.activity));
                            textStyleFragment.setupTouchListener();
                            // fragment 2
                            fontFragment.updateInfoTexts();
                            fontFragment.bindTouchListener();
                            // fragment 3
                            textStyleFragment2.updateInfoTexts();
                            textStyleFragment2.attachSwipeListener();
                            // fragment 4
                            textFontFragment.updateInfoText();
                            textFontFragment.attachSwipeListener();
                        }
                    }, !Editor.getLocation(activity).equals(location));
                }
                actionSheet.show();
                break;

            // Steps through the four pages: 0 to 1, 1 to 2, 2 to 3, and 3 or any other index back
            // to 0.
            case R.id.layoutStyle:
                // switch pager
                if (pager.getCurrentItem() == 0) {
                    pager.setCurrentItem(1);
                } else if (pager.getCurrentItem() == 1) {
                    pager.setCurrentItem(2);
                } else if (pager.getCurrentItem() == 2) {
                    pager.setCurrentItem(3);
                } else {
                    pager.setCurrentItem(0);
                }
                break;

            case R.id.layoutPhoto:
                // for photos
                // The same fragment manager is given to the choose and take photo actions so that
                // they attach to this activity.
                final FragmentManager fragmentManager = getSupportFragmentManager();
                ActionSheet photoSheet = new ActionSheet(activity);
                photoSheet.addHeader(activity.getString(R.string.photo));
                photoSheet.addButton(activity.getString(R.string.choosePhoto), new FileOpenClickListener(fragmentManager, activity));
                photoSheet.addButton(activity.getString(R.string.takePhoto), new FilePickerClickListener(fragmentManager, activity));
                photoSheet.addButton(activity.getString(R.string.color), new ColorMenuClickListener(activity));
                photoSheet.addButton(activity.getString(R.string.brightness), new BrightnessClickListener(activity));
                photoSheet.addButton(activity.getString(R.string.flipHorizontal), new FlipHorizontalClickListener(activity));
                photoSheet.addButton(activity.getString(R.string.flipVertical), new FlipVerticalClickListener(activity));
                photoSheet.show();
                break;

            // Each page index opens that page's own menu; any index past 2 goes to the fourth
            // page.
            case R.id.layoutText:
                // the pages exist only once a fix is resolved
                if (adapter == null) break;
                // switch pager
                if (pager.getCurrentItem() == 0) {
                    // style menu
                    textStyleFragment.showOptionsMenu();
                } else if (pager.getCurrentItem() == 1) {
                    // style menu
                    fontFragment.showStyleMenu();
                } else if (pager.getCurrentItem() == 2) {
                    // style menu
                    textStyleFragment2.showMenu();
                } else {
                    // style menu
                    textFontFragment.showOptionsMenu();
                }
                break;

            case R.id.layoutSave:
                // Looking the dialog up by the same tag it is shown with keeps a second tap from
                // opening another while one is showing; it gets a jpg extension and a
                // ScreenContext built on contentLayout, the view sized to the image.
                final FragmentManager saveFragmentManager = getSupportFragmentManager();
                // show save dialog
                if (saveFragmentManager.findFragmentByTag(SaveFileDialog.class.getSimpleName()) == null) {
                    new SaveFileDialog("jpg", new ScreenContext(activity, contentLayout, saveFragmentManager))
                            .show(saveFragmentManager, SaveFileDialog.class.getSimpleName());
                }
                break;
        }

    }

    /**
     * Called directly from onCreate with a cached fix or by the location service; geocoding runs
     * on a background thread, then decoding runs on a second one, and each posts its result back
     * to the UI thread.
     */
    @Override
    public void onLocationChanged(final Location location) {

        // only resolve the place once
        if (locations == null) {

            // one fix is enough
            locationManager.removeUpdates(this);

            // show progress
            final ProgressSheet progressSheet = new ProgressSheet(activity);
            // The sheet cannot be cancelled, so it stays until the image step dismisses it,
            // covering the time before the pages exist.
            progressSheet.cancelable = false;
            progressSheet.show();
            // Geocoder.getFromLocation blocks during the lookup, so it runs off the UI thread; the
            // name fields are written here and read later on the UI thread through runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // set addresses
                    List<Address> address = null;

                    // find place
                    try {
                        // decode from coordinate
                        Geocoder geocoder;
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        geocoder = new Geocoder(activity, Locale.getDefault());
                        try {
                            // create address
                            address = geocoder.getFromLocation(latitude, longitude, 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // get names
                        if (!AppUtils.isBlank(address.get(0).getFeatureName())) {
                            featureName = address.get(0).getFeatureName();
                        }
                        if (!AppUtils.isBlank(address.get(0).getLocality())) {
                            locality = address.get(0).getLocality();
                        }
                        if (!AppUtils.isBlank(address.get(0).getSubAdminArea())) {
                            subAdminArea = address.get(0).getSubAdminArea();
                        }
                        if (!AppUtils.isBlank(address.get(0).getAdminArea())) {
                            adminArea = address.get(0).getAdminArea();
                        }
                        if (!AppUtils.isBlank(address.get(0).getCountryName())) {
                            countryName = address.get(0).getCountryName();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // update ui
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // set texts
                            locations = new ArrayList<>();
                            locations.add(featureName);
                            locations.add(locality);
                            locations.add(subAdminArea);
                            locations.add(adminArea);
                            locations.add(countryName);

                            // save location
                            AppUtils.putString(activity, "currentLocation", adminArea);
                            // currentLocation starts as adminArea and currentCountry as
                            // countryName; a pick from the location sheet later rewrites only
                            // currentLocation.
                            AppUtils.putString(activity, "currentCountry", countryName);

                            // The image path comes from the filePath extra of the launching
                            // intent.
                            final String file = getIntent().getStringExtra("filePath");

                            // load image (done in new thread)
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The target passed is twice the screen width, so a screen
                                    // 1080 pixels wide asks for 2160.
                                    final Bitmap bitmap = AppUtils.decodeBitmap(file, AppUtils.getScreenWidth(activity) * 2);

                                    // set image (done on UI thread)
                                    activity.runOnUiThread(new Runnable() {
                                        // Dismisses progress, sizes contentLayout from
                                        // mainLayout's current width and height and the bitmap's
                                        // proportions, shows the bitmap, then builds the pages.
                                        @Override
                                        public void run() {

                                            // hide progress
                                            progressSheet.dismiss();

                                            // size content to ratio
                                            LayoutUtils.fitToRatio(mainLayout.getWidth(), mainLayout.getHeight(),
                                                    bitmap.getWidth(), bitmap.getHeight(), contentLayout);

                                            // set image
                                            imageView.setImageBitmap(bitmap);

                                            // initialize adapter
                                            if (adapter == null) {
                                                // The null check keeps a repeated run from making a
                                                // second set of fragments; the four are held in
                                                // fields so the buttons can call them directly.
                                                textStyleFragment = new TextStyleFragment();
                                                fontFragment = new FontFragment();
                                                textStyleFragment2 = new TextStyleFragment2();
                                                textFontFragment = new TextFontFragment();
                                                adapter = new TabPagerAdapter(getSupportFragmentManager(), textStyleFragment, fontFragment, textStyleFragment2, textFontFragment);
                                                pager.setAdapter(adapter);
                                                // A limit of 4 exceeds the three neighbours that one
                                                // of four pages can have, so every page stays
                                                // created and the location button can update all of
                                                // them, not only the visible one.
                                                pager.setOffscreenPageLimit(4);
                                            }

                                        }
                                    });

                                }
                            }).start();

                        }
                    });

                }
            }).start();

        }

    }

    /**
     * Provider on and off changes are ignored; only fixes are used.
     */
    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    /**
     * Loads the banner into layoutAd on every resume, before the superclass call.
     */
    @Override
    public void onResume() {

        // refresh ad
        AppSettings.loadBannerAd(activity, (FrameLayout) findViewById(R.id.layoutAd));

        super.onResume();

    }

    /**
     * Removing updates here covers the case where no fix ever arrived, so the listener registered
     * in onCreate is not left in place once the screen is gone.
     */
    @Override
    public void onDestroy() {

        // stop location updates
        locationManager.removeUpdates(this);

        super.onDestroy();

    }

    /**
     * Status changes are ignored, like the provider callbacks above.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

}
