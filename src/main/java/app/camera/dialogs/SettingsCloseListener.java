package app.camera.dialogs;

import android.view.View;

import b.d.b.b_2;

public class SettingsCloseListener implements View.OnClickListener {
    public final CameraSettingsDialog owner;

    public SettingsCloseListener(CameraSettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Plays the click animation before the dialog closes.
        b_2.a(v);
        owner.dismiss();
    }
}
