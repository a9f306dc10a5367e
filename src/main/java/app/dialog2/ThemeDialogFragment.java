/*
 * Presents a two-choice theme picker and re-styles the screen when a choice is made.
 * onCreateDialog fixes the two candidate colors, builds the dialog, marks the current choice with
 * updateViews and wires the rows to LightThemeListener and DarkThemeListener. Those listeners save
 * the preferences, then call the static applyTheme. applyTheme recolors the activity and dialog
 * status bars, both toolbars, the host background, a settings list item and the main activity,
 * then calls updateViews again.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.res.DrawableRes;
import app.res.LayoutIds;
import app.res.SettingsItemClickListener;
import app.res.StringIds;
import app.res.ViewIds;
import app.ui.AppUtils;
import app.ui.LayoutUtils;

import app.settings.AppSettings;
import androidx.fragment.app.DialogFragment;

import com.pelvitec.imageplace.MainActivity;

public class ThemeDialogFragment extends DialogFragment {

    public ImageView ivThemeLight;
    public ImageView ivThemeLightTick;
    public ImageView ivThemeDarkTick;
    public RelativeLayout rlThemeLight;

    public RelativeLayout rlThemeDark;
    /**
     * Views owned by the host screen. applyTheme restyles header as a toolbar and fills background
     * with white or the app color.
     */
    public View header, background;

    public Dialog dialog;
    public ThemeCallback callback;

    /**
     * Saved by DarkThemeListener: the dark default color when the current theme is light,
     * otherwise the current app color.
     */
    public int lightThemeColor;
    /**
     * Saved by LightThemeListener: the current app color when the current theme is light,
     * otherwise the light default color.
     */
    public int darkThemeColor;

    public ThemeDialogFragment(View header, View background, ThemeCallback callback) {
        this.header = header;
        this.background = background;
        this.callback = callback;
    }

    public Activity activity;

    public interface ThemeCallback {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        // Both colors are fixed at creation. Picking the option already in force stores the
        // current app color again.
        darkThemeColor = AppSettings.isLightTheme(activity) ? AppSettings.getAppColor(activity) : AppSettings.getLightDefaultColor(activity);
        lightThemeColor = AppSettings.isLightTheme(activity) ? AppSettings.getDarkDefaultColor(activity) : AppSettings.getAppColor(activity);
        dialog = AppUtils.createDialog(activity);
        dialog.setContentView(LayoutIds.dialog_select_theme);
        dialog.show();
        rlThemeLight = dialog.findViewById(ViewIds.rlThemeLight);
        rlThemeDark = dialog.findViewById(ViewIds.rlThemeDark);
        ivThemeLight = dialog.findViewById(ViewIds.ivThemeLight);
        ivThemeLightTick = dialog.findViewById(ViewIds.ivThemeLightTick);
        ivThemeDarkTick = dialog.findViewById(ViewIds.ivThemeDarkTick);
        LayoutUtils.setupTitledToolbar(activity, dialog.findViewById(ViewIds.header), DrawableRes.ic_back, new ThemeBackListener(this), getString(StringIds.selectTheme));
        // updateViews reads dialog and the views looked up above, so it must run after them.
        updateViews();
        rlThemeLight.setOnClickListener(new LightThemeListener(this));
        rlThemeDark.setOnClickListener(new DarkThemeListener(this));
        return dialog;
    }

    public final void updateViews() {
        rlThemeDark.setBackgroundColor(AppSettings.getAppColor(activity));
        AppSettings.tintIcon(activity, ivThemeLight);
        AppSettings.tintIcon(activity, ivThemeLightTick);
        AppUtils.applyBackground(activity, dialog.findViewById(ViewIds.layoutParent));
        AppUtils.setupDivider(activity, dialog.findViewById(ViewIds.viewLine));
        // Only one tick shows: the light tick when the light theme is active, the dark tick
        // otherwise.
        if (AppSettings.isLightTheme(activity)) {
            ivThemeLightTick.setVisibility(View.VISIBLE);
            ivThemeDarkTick.setVisibility(View.GONE);
            return;
        }
        ivThemeLightTick.setVisibility(View.GONE);
        ivThemeDarkTick.setVisibility(View.VISIBLE);
    }

    /**
     * The order matters: the preference is already saved by the caller, so every isLightTheme check here
     * sees the new theme.
     */
    public static void applyTheme(ThemeDialogFragment dialog) {
        // Status bar colors need Lollipop and the light-status-bar flag needs M. On older
        // versions, only the toolbars and views below change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = dialog.activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Light theme gives a white bar with the LIGHT_STATUS_BAR bit set. Otherwise the bar
            // takes the app color and the bit is cleared.
            window.setStatusBarColor(AppSettings.isLightTheme(dialog.activity) ? Color.WHITE : AppSettings.getAppColor(dialog.activity));
            View decorView = window.getDecorView();
            // These flags, read from the activity's decor view, are also the base for the dialog
            // window's decor view below.
            int flags = decorView.getSystemUiVisibility();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(AppSettings.isLightTheme(dialog.activity) ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            Window win = dialog.dialog.getWindow();
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            win.setStatusBarColor(AppSettings.isLightTheme(dialog.activity) ? Color.WHITE : AppSettings.getAppColor(dialog.activity));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View view = win.getDecorView();
                view.setSystemUiVisibility(AppSettings.isLightTheme(dialog.activity) ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        LayoutUtils.setupToolbar(dialog.activity, dialog.dialog.findViewById(ViewIds.header));
        LayoutUtils.setupToolbar(dialog.activity, dialog.header);
        dialog.background.setBackgroundColor(AppSettings.isLightTheme(dialog.activity) ? Color.WHITE : AppSettings.getAppColor(dialog.activity));
        // The callback must be a SettingsItemClickListener, and its mainListener a
        // MainActivity.ThemeListener, or these casts throw.
        SettingsItemClickListener settings = (SettingsItemClickListener) dialog.callback;
        // The settings entry at index switches to the sun icon for light and the moon icon
        // otherwise, then the adapter redraws.
        settings.items.get(settings.index).icon = AppSettings.isLightTheme(settings.activity) ? DrawableRes.ic_sun : DrawableRes.ic_moon;
        settings.adapter.notifyDataSetChanged();
        MainActivity.ThemeListener theme = (MainActivity.ThemeListener) settings.mainListener;
        MainActivity.refreshColors(theme.mainActivity);
        theme.mainActivity.listAdapter.notifyDataSetChanged();
        dialog.updateViews();
    }

    @Override
    public void onResume() {
        AppSettings.loadBannerAd(activity, (FrameLayout) dialog.findViewById(ViewIds.layoutAd));
        super.onResume();
    }
}
