/*
 * Settings dialog with two rows, the saved location and the file-name format, each showing its
 * current value as its subtitle. Taps go to FolderOptionsItemClickListener, which stores new
 * values and updates these same settingItems. The toolbar back icon closes the dialog.
 */
package app.player;

import androidx.fragment.app.DialogFragment;

import android.widget.FrameLayout;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;

import app.menu.adapter.MenuAdapter;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res2.ViewIds;
import app.settings.AppSettings;
import app.sheet.model.SheetItemState;
import app.ui.AppUtils;
import app.ui.LayoutUtils;

import java.util.ArrayList;

public class SettingsFragment extends DialogFragment {

    public Activity activity;
    public Dialog dialog;

    public ListView listView;
    public ArrayList<SheetItemState> settingItems = new ArrayList<>();
    public MenuAdapter settingsAdapter;

    /**
     * When false, the folder option listener refuses any chosen folder whose path contains a
     * space.
     */
    public boolean allowSpaces = true;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        dialog = AppUtils.createDialog(activity);
        dialog.setContentView(LayoutIds.dialog_listview_padding_big);
        dialog.show();

        listView = dialog.findViewById(ViewIds.lv);

        LayoutUtils.setupTitledToolbar(activity, dialog.findViewById(ViewIds.header),
                DrawableRes.ic_back,
                new DismissOnClickListener(this), getString(StringIds.settings));
        AppUtils.applyBackground(activity, dialog.findViewById(ViewIds.layoutParent));

        // Row order matters: index 0 must be the saved location and index 1 the file-name format,
        // matching the positions the click listener checks.
        settingItems.add(new SheetItemState(0, getString(StringIds.savedLocation),
                AppSettings.getSavedLocation(activity), false, false, false, false));
        settingItems.add(new SheetItemState(0, getString(StringIds.fileNameFormat),
                AppSettings.getFileNameFormat(activity), false, false, false, false));

        settingsAdapter = new MenuAdapter(activity, settingItems);
        listView.setAdapter(settingsAdapter);
        listView.setOnItemClickListener(new FolderOptionsItemClickListener(this));

        return dialog;
    }

    @Override
    public void onResume() {
        // The banner ad is loaded into the ad slot each time the dialog resumes.
        AppSettings.loadBannerAd(activity, (FrameLayout) dialog.findViewById(ViewIds.layoutAd));
        super.onResume();
    }
}
