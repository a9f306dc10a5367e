/*
 * Closes the maker screen when its button is tapped, playing the shared click animation on the
 * tapped view before finishing the activity.
 */
package app.main.callbacks;

import android.view.View;

import app.settings.AppSettings;

import com.pelvitec.imageplace.MakerActivity;

public class FinishClickListener implements View.OnClickListener {
    public final MakerActivity activity;

    public FinishClickListener(MakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppSettings.animateClick(view);
        this.activity.finish();
    }
}
