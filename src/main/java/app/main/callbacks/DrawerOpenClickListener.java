package app.main.callbacks;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import base.ui.helper.AppSettings;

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
        AppSettings.handleClick(view);
        DrawerLayout drawerLayout = activity.drawerLayout;
        // 8388611 is Gravity.START
        View drawer = drawerLayout.a(8388611);
        // A layout without a start drawer is a setup error, so it fails loudly rather than doing
        // nothing.
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity "
                    + DrawerLayout.b(8388611));
        }
        drawerLayout.a(drawer, true);
    }
}
