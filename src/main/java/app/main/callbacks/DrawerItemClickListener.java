/*
 * Handles taps on the drawer list. Each of the two entries plays the click animation, then
 * requests permissions with a callback that goes on to the location check and a gallery or camera
 * load. The header view count decides which tapped positions map to those entries.
 */
package app.main.callbacks;

import android.view.View;
import android.widget.AdapterView;

import app.settings.AppSettings;

import com.pelvitec.imageplace.MainActivity;

public class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    public DrawerItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    // Positions shift by one while the native ad header is shown
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int positionClicked, long id) {
        // Only zero headers versus any headers is told apart. With no header the entries sit at 0
        // and 1; otherwise they sit at 1 and 2, so a tap on the header at position 0 does nothing.
        if (this.activity.listView.getHeaderViewsCount() == 0) {
            switch (positionClicked) {
                case 0:
                    AppSettings.animateClick(view);
                    // Storage and location are requested, and the photo then comes from the
                    // gallery.
                    AppSettings.requestPermissions(activity.activity, activity.getSupportFragmentManager(), true, activity.storagePermissions, new EnableCallback(activity));
                    break;
                case 1:
                    AppSettings.animateClick(view);
                    // The camera is requested as well, and the photo then comes from the camera.
                    AppSettings.requestPermissions(activity.activity, activity.getSupportFragmentManager(), true, activity.allPermissions, new DisableCallback(activity));
                    break;
                // Any other row is ignored, with no click animation played.
                default:
                    return;
            }
        } else switch (positionClicked) {
            case 1:
                AppSettings.animateClick(view);
                AppSettings.requestPermissions(activity.activity, activity.getSupportFragmentManager(), true, activity.storagePermissions, new EnableCallback(activity));
                break;
            case 2:
                AppSettings.animateClick(view);
                AppSettings.requestPermissions(activity.activity, activity.getSupportFragmentManager(), true, activity.allPermissions, new DisableCallback(activity));
                break;
            default:
        }
    }
}
