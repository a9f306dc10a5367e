/*
 * When clicked, stores the dialog's lightThemeColor as "appColor" and 2 as "appTheme", then
 * re-styles the screen through ThemeDialogFragment.applyTheme.
 */
package app.dialog2;

import android.view.View;

import app.ui.AppUtils;

public class DarkThemeListener implements View.OnClickListener {
    public final ThemeDialogFragment themeDialog;

    public DarkThemeListener(ThemeDialogFragment dialog) {
        themeDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.putIntPref(themeDialog.activity, "appColor", themeDialog.lightThemeColor);
        AppUtils.putIntPref(themeDialog.activity, "appTheme", 2);
        ThemeDialogFragment.applyTheme(themeDialog);
    }
}
