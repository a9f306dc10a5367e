/*
 * Closes the effect picker when its toolbar back icon is tapped, after playing the click
 * animation.
 */
package app.camera.dialogs;

import android.view.View;

import app.settings.AppSettings;

public class EffectCloseListener implements View.OnClickListener {
    public final EffectPickerDialog owner;

    public EffectCloseListener(EffectPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AppSettings.animateClick(v);
        owner.dismiss();
    }
}
