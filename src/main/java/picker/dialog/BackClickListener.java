/*
 * Handles the toolbar back icon: it animates the tap, then runs PhotoPickerDialog.handleBack, the
 * same step the dialog's hardware back key runs.
 */
package picker.dialog;

import android.view.View;

import app.settings.AppSettings;

public class BackClickListener implements View.OnClickListener {
    public final PhotoPickerDialog dialog;

    public BackClickListener(PhotoPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppSettings.animateClick(view);
        PhotoPickerDialog.handleBack(dialog);
    }
}
