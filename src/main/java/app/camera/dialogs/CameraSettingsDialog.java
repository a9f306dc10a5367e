/*
 * Shows a list dialog with three camera settings: white balance, shutter sound and double tap.
 * onCreateDialog builds the dialog and fills items in a fixed order, and SettingsItemListener
 * relies on that order when it handles row taps. The listeners read and change this dialog's
 * public fields camera, items, adapter and activity directly. whiteBalanceLabel turns the saved
 * white-balance value into display text for the first row, and WhiteBalanceClickListener calls it
 * again after a change. onStart loads a banner ad into the dialog's ad layout.
 */
package app.camera.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;

import app.menu.adapter.MenuAdapter;
import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.Strings;
import app.res.ids.ViewIds;
import app.sheet.model.SheetItemState;
import app.ui.AppUtils;
import app.ui.LayoutUtils;
import androidx.fragment.app.DialogFragment;
import app.settings.AppSettings;

import java.util.ArrayList;

public class CameraSettingsDialog extends DialogFragment {
    public Activity activity;
    public Dialog dialog;

    /**
     * Supplied by the constructor and never opened or released here. The listeners use it to read
     * and apply Camera.Parameters.
     */
    public Camera camera;
    public MenuAdapter adapter;
    public ArrayList<SheetItemState> items;
    public ListView listView;

    public CameraSettingsDialog(Camera camera) {
        this.camera = camera;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        dialog = AppUtils.createDialog(activity);
        dialog.setContentView(LayoutIds.dialog_listview_padding_big);
        dialog.show();

        listView = (ListView) dialog.findViewById(ViewIds.lv);

        //setup title toolbar
        LayoutUtils.setupTitledToolbar(activity, dialog.findViewById(ViewIds.header), DrawableIds.ic_back, new SettingsCloseListener(this), getString(Strings.cameraSettings));
        AppUtils.applyBackground(activity, dialog.findViewById(ViewIds.layoutParent));

        // Row order matters: SettingsItemListener switches on positions 0, 1 and 2, and
        // WhiteBalanceClickListener rewrites the subtitle of items.get(0).
        items = new ArrayList<>();
        // The subtitle comes from whiteBalanceLabel, so the row opens showing the saved choice
        // rather than a fixed hint.
        items.add(new SheetItemState(DrawableIds.ic_brightness, getString(Strings.whiteBalance), whiteBalanceLabel(), false, false, false, false));
        // The last argument is the stored setting, so the toggle opens matching it.
        items.add(new SheetItemState(DrawableIds.ic_volume, getString(Strings.setCameraSound), getString(Strings.setCameraSoundInfo), false, false, true, AppSettings.isCameraSoundEnabled(activity)));
        items.add(new SheetItemState(DrawableIds.ic_touch, getString(Strings.setDoubleTap), getString(Strings.setDoubleTapInfo), false, false, true, AppSettings.isDoubleTapEnabled(activity)));

        adapter = new MenuAdapter(activity, items);
        listView.setAdapter(adapter);

        // The listener holds this dialog and reaches items, adapter and camera through it.
        listView.setOnItemClickListener(new SettingsItemListener(this));

        return dialog;
    }

    @Override
    public void onStart() {
        // activity and dialog are set in onCreateDialog, which the framework runs before onStart.
        AppSettings.loadBannerAd(activity, (FrameLayout) dialog.findViewById(ViewIds.layoutAd));
        super.onStart();
    }

    /**
     * Reads the saved value through AppSettings.getWhiteBalance and maps it to a string resource.
     * For example, WHITE_BALANCE_WARM_FLUORESCENT yields the fluorescent label.
     */
    public final String whiteBalanceLabel() {
        String label;
        switch (AppSettings.getWhiteBalance(activity)) {
            case Camera.Parameters.WHITE_BALANCE_CLOUDY_DAYLIGHT:
                label = activity.getString(Strings.whiteBalanceCloudyDaylight);
                break;
            case Camera.Parameters.WHITE_BALANCE_DAYLIGHT:
                label = activity.getString(Strings.whiteBalanceDaylight);
                break;
            case Camera.Parameters.WHITE_BALANCE_FLUORESCENT:
            // Both fluorescent values share one label. SettingsItemListener also offers both with
            // that same text.
            case Camera.Parameters.WHITE_BALANCE_WARM_FLUORESCENT:
                label = activity.getString(Strings.whiteBalanceFluorescent);
                break;
            case Camera.Parameters.WHITE_BALANCE_INCANDESCENT:
                label = activity.getString(Strings.whiteBalanceIncandescent);
                break;
            case Camera.Parameters.WHITE_BALANCE_SHADE:
                label = activity.getString(Strings.whiteBalanceShade);
                break;
            case Camera.Parameters.WHITE_BALANCE_TWILIGHT:
                label = activity.getString(Strings.whiteBalanceTwilight);
                break;
            case Camera.Parameters.WHITE_BALANCE_AUTO:
            // Auto and any value not listed above both get the auto label.
            default:
                label = activity.getString(Strings.whiteBalanceAuto);
                break;
        }

        return label;
    }
}
