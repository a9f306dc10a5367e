/*
 * Hides the activity's background view when a dismissal is reported, setting it to GONE so it no
 * longer takes up any layout space.
 */
package app.main.callbacks;

import android.view.View;

import app.core.camera.callbacks.DismissCallback;

import com.pelvitec.imageplace.MainActivity;
import com.pelvitec.imageplace.R;

public class BackgroundHider implements DismissCallback {
    public final MainActivity activity;

    public BackgroundHider(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        this.activity.findViewById(R.id.background).setVisibility(View.GONE);
    }
}
