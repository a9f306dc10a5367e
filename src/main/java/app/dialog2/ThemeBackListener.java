package app.dialog2;

import android.view.View;

import b.d.b.b_2;

/**
 * Back button for the theme dialog.
 */
public class ThemeBackListener implements View.OnClickListener {
    public final ThemeDialogFragment themeDialog;

    public ThemeBackListener(ThemeDialogFragment dialog) {
        themeDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Runs before the dialog is closed.
        b_2.a(v);
        themeDialog.dismiss();
    }
}
