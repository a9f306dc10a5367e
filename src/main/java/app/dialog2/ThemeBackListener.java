/*
 * Runs AppSettings.animateClick on the clicked view, then closes the theme dialog; used as the
 * toolbar's back icon listener.
 */
package app.dialog2;

import android.view.View;

import app.settings.AppSettings;

public class ThemeBackListener implements View.OnClickListener {
    public final ThemeDialogFragment themeDialog;

    public ThemeBackListener(ThemeDialogFragment dialog) {
        themeDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppSettings.animateClick(v);
        themeDialog.dismiss();
    }
}
