/*
 * Bundles an activity, a view and a fragment manager. BitmapSaveTask reaches the activity through
 * it for threading and strings, and the manager for its dialog.
 */
package app.ui.actions;

import androidx.fragment.app.FragmentManager;

import android.app.Activity;
import android.view.View;

import app.marker.MediaListener;

public final class ScreenContext implements MediaListener {
    
    public final Activity activity;
    public final View view;
    public final FragmentManager host;
    
    public ScreenContext(Activity activity, View view, FragmentManager host) {
        this.activity = activity;
        this.view = view;
        this.host = host;
    }
}
