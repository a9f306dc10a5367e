package picker.dialog;

import android.view.View;

import b.d.b.b_2;

/**
 * Toolbar back icon; does the same as the hardware back key.
 */
public class BackClickListener implements View.OnClickListener {
    public final PhotoPickerDialog dialog;

    public BackClickListener(PhotoPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        b_2.a(view);
        PhotoPickerDialog.handleBack(dialog);
    }
}
