package picker.dialog;

import android.view.View;

import b.d.b.b_2;

/**
 * Toolbar done icon; hands over the selection, if anyone listens, then closes the dialog.
 */
public class DoneClickListener implements View.OnClickListener {
    public final PhotoPickerDialog dialog;

    public DoneClickListener(PhotoPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        b_2.a(view);
        if (dialog.callback != null) {
            dialog.callback.onPhotosSelected(dialog.selectedPhotos);
        }
        dialog.dismiss();
    }
}
