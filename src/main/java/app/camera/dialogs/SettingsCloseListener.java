/*
 * Dismisses the camera settings dialog when its toolbar back icon is tapped, after playing the
 * click animation.
 */
package app.camera.dialogs;

import android.view.View;

import app.settings.AppSettings;

public class SettingsCloseListener implements View.OnClickListener {
    public final CameraSettingsDialog owner;

    public SettingsCloseListener(CameraSettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AppSettings.animateClick(v);
        owner.dismiss();
    }
}
