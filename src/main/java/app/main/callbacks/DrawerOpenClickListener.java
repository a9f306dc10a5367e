package app.main.callbacks;

import android.view.View;


import androidx.core.view.GravityCompat;

import app.settings.AppSettings;

import com.pelvitec.imageplace.MainActivity;

public class DrawerOpenClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DrawerOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the drawer at the start edge with animation.
     */
    @Override
    public void onClick(View view) {
        AppSettings.animateClick(view);
        // A layout without a start drawer is a setup error: openDrawer throws rather than doing
        // nothing.
        activity.drawerLayout.openDrawer(GravityCompat.START, true);
    }
}
