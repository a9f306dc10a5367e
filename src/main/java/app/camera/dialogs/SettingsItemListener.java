/*
 * Handles taps in the camera settings list by row position: 0 opens a white-balance picker, 1
 * toggles shutter sound and 2 toggles double tap. These positions match the order in which
 * CameraSettingsDialog adds its items. Each toggle flips both the row's checked flag and the
 * stored preference. Both new values are computed from the setting as read before the write.
 */
package app.camera.dialogs;

import android.app.Activity;
import android.hardware.Camera;
import android.view.View;
import android.widget.AdapterView;

import app.res.ids.Strings;
import app.core.camera.model.WhiteBalanceOption;
import app.dialog.ActionSheet;
import app.ui.AppUtils;
import app.settings.AppSettings;

import java.util.ArrayList;
import java.util.List;

public class SettingsItemListener implements AdapterView.OnItemClickListener {
    public final CameraSettingsDialog owner;

    public SettingsItemListener(CameraSettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any other position does nothing.
        switch (position) {
            case 0:
                Activity activity = owner.activity;
                ActionSheet sheet = new ActionSheet(activity);
                sheet.addHeader(activity.getString(Strings.whiteBalance));

                // The parameters are fetched once and shared by every button's listener. The
                // chosen listener changes and applies this same object.
                Camera.Parameters parameters = owner.camera.getParameters();
                List<String> parameterValues = parameters.getSupportedWhiteBalance();
                // If the camera reports no supported values, the sheet opens with only its header.
                if (parameterValues != null && parameterValues.size() > 0) {
                    ArrayList<WhiteBalanceOption> options = new ArrayList<>();
                    // Eight candidates are listed in a fixed order. Only those the camera supports
                    // become buttons, so the sheet keeps this order.
                    options.add(new WhiteBalanceOption(activity.getString(Strings.whiteBalanceAuto), Camera.Parameters.WHITE_BALANCE_AUTO));
                    options.add(new WhiteBalanceOption(activity.getString(Strings.whiteBalanceCloudyDaylight), Camera.Parameters.WHITE_BALANCE_CLOUDY_DAYLIGHT));
                    options.add(new WhiteBalanceOption(activity.getString(Strings.whiteBalanceDaylight), Camera.Parameters.WHITE_BALANCE_DAYLIGHT));
                    options.add(new WhiteBalanceOption(activity.getString(Strings.whiteBalanceFluorescent), Camera.Parameters.WHITE_BALANCE_FLUORESCENT));
                    options.add(new WhiteBalanceOption(activity.getString(Strings.whiteBalanceIncandescent), Camera.Parameters.WHITE_BALANCE_INCANDESCENT));
                    options.add(new WhiteBalanceOption(activity.getString(Strings.whiteBalanceShade), Camera.Parameters.WHITE_BALANCE_SHADE));
                    options.add(new WhiteBalanceOption(activity.getString(Strings.whiteBalanceTwilight), Camera.Parameters.WHITE_BALANCE_TWILIGHT));
                    // Warm fluorescent reuses the fluorescent label, so a camera that supports
                    // both shows two buttons with the same text.
                    options.add(new WhiteBalanceOption(activity.getString(Strings.whiteBalanceFluorescent), Camera.Parameters.WHITE_BALANCE_WARM_FLUORESCENT));

                    //add menu
                    for (WhiteBalanceOption o : options) {
                        if (parameterValues.contains(o.value)) {
                            // The last argument is false only for the option equal to the saved
                            // white balance, which marks that button apart from the others.
                            sheet.addButton(o.label, new WhiteBalanceClickListener(owner, activity, o, parameters), !o.value.equals(AppSettings.getWhiteBalance(activity)));
                        }
                    }
                }

                sheet.show();
                break;
            case 1:
                // The old setting is read before the write, so both the row and the stored value
                // become its negation. For example, sound on gives checked false and a stored
                // false.
                owner.items.get(position).checked = !AppSettings.isCameraSoundEnabled(owner.activity);
                owner.adapter.notifyDataSetChanged();
                AppUtils.putBoolean(owner.activity, "isEnableCameraAudio", !AppSettings.isCameraSoundEnabled(owner.activity));
                // Camera info is looked up for the saved camera id. The shutter sound is changed
                // only when that camera can disable it and a camera is held.
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(AppSettings.getCameraId(owner.activity), cameraInfo);
                if (cameraInfo.canDisableShutterSound) {
                    if (owner.camera != null) {
                        // This reads the setting after the putBoolean above, so it receives the
                        // new value. Moving the write below this line would apply the old value.
                        owner.camera.enableShutterSound(AppSettings.isCameraSoundEnabled(owner.activity));
                    }
                }
                break;
            case 2:
                // Same flip as row 1, but only the preference and the row change; nothing is sent
                // to the camera.
                owner.items.get(position).checked = !AppSettings.isDoubleTapEnabled(owner.activity);
                owner.adapter.notifyDataSetChanged();
                AppUtils.putBoolean(owner.activity, "isEnableDoubleTap", !AppSettings.isDoubleTapEnabled(owner.activity));
                break;
        }
    }
}
