package com.pelvitec.imageplace;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import app.main.callbacks.DrawerItemClickListener;
import app.main.callbacks.DrawerOpenClickListener;
import app.main.callbacks.ResolutionListener;
import app.main.callbacks.ResultCallback;
import app.menu.adapter.MainMenuAdapter;
import app.sheet.model.SheetItem;
import app.ui.AppUtils;
import app.ui.LayoutUtils;
import b.d.b.b_2;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: two action rows (choose a photo, take a photo) and the drawer.
 */
public class MainActivity extends FragmentActivity {

    public final Activity activity = this;
    public ListView listView;
    public DrawerLayout drawerLayout;
    // The source to load once location is on: the gallery (row 0) or the camera (row 1).
    public boolean gallery;
    // The editor reads the location, so both rows ask for it.
    public String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
    public String[] allPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA};

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        b_2.b(activity);

        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawerLayout);
        listView = findViewById(R.id.listView);

        LayoutUtils.setupIconToolbar(activity, findViewById(R.id.header), R.drawable.ic_menu, new DrawerOpenClickListener(this));
        AppUtils.applyTheme(activity, (View) findViewById(R.id.layoutParent));

        List<SheetItem> items = new ArrayList<>();
        items.add(new SheetItem(R.drawable.icon_image, getString(R.string.choosePhoto), null));
        items.add(new SheetItem(R.drawable.ic_camera_photo, getString(R.string.takePhoto), null));
        listView.setAdapter(new MainMenuAdapter(activity, items));
        listView.setOnItemClickListener(new DrawerItemClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The user turned location on from the resolution that ResolutionListener started.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            load(this);
        }
    }

    /**
     * Runs once the permissions are granted: location must be on before the photo comes from the
     * gallery, or from the camera.
     */
    public static void checkLocationAndLoad(MainActivity activity, boolean gallery) {
        activity.gallery = gallery;
        LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                .addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
                .build();
        LocationServices.getSettingsClient(activity).checkLocationSettings(request)
                .addOnSuccessListener(activity, new ResultCallback(activity))
                .addOnFailureListener(activity, new ResolutionListener(activity));
    }

    /**
     * Opens the source that checkLocationAndLoad was asked for.
     */
    public static void load(MainActivity activity) {
    }
}
