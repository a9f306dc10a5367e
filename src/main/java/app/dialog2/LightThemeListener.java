/*
 * When clicked, stores the dialog's darkThemeColor as "appColor" and 1 as "appTheme", then
 * re-styles the screen through ThemeDialogFragment.applyTheme.
 */
package app.dialog2;

import android.view.View;

import app.ui.AppUtils;

public class LightThemeListener implements View.OnClickListener {
    public final ThemeDialogFragment themeDialog;

    public LightThemeListener(ThemeDialogFragment dialog) {
        themeDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.putIntPref(themeDialog.activity, "appColor", themeDialog.darkThemeColor);
        AppUtils.putIntPref(themeDialog.activity, "appTheme", 1);
        ThemeDialogFragment.applyTheme(themeDialog);
    }
}
