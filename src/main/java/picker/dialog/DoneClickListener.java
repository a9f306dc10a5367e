/*
 * Handles the done icon: it passes the dialog's own selectedPhotos list to the multi-photo
 * callback, if one is set, and closes the picker either way.
 */
package picker.dialog;

import android.view.View;

import app.settings.AppSettings;

public class DoneClickListener implements View.OnClickListener {
    public final PhotoPickerDialog dialog;

    public DoneClickListener(PhotoPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppSettings.animateClick(view);
        if (dialog.callback != null) {
            dialog.callback.onPhotosSelected(dialog.selectedPhotos);
        }
        dialog.dismiss();
    }
}
