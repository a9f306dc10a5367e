/*
 * Applies a white-balance choice from the settings sheet. It saves the option's value under a key
 * for the back or front camera. If the camera's current value differs and the new one is
 * supported, it sets it on the shared Camera.Parameters, pushes them to the camera and refreshes
 * the first settings row.
 */
package app.camera.dialogs;

import android.app.Activity;
import android.hardware.Camera;
import android.view.View;

import app.core.camera.model.WhiteBalanceOption;
import app.ui.AppUtils;
import app.settings.AppSettings;

import java.util.List;

public class WhiteBalanceClickListener implements View.OnClickListener {
    public final CameraSettingsDialog owner;
    public final Activity activity;
    public final WhiteBalanceOption option;
    public final Camera.Parameters parameters;

    public WhiteBalanceClickListener(CameraSettingsDialog owner, Activity activity, WhiteBalanceOption option, Camera.Parameters parameters) {
        this.owner = owner;
        this.activity = activity;
        this.option = option;
        this.parameters = parameters;
    }

    @Override
    public void onClick(View v) {
        // The key depends on which camera is active, so the back and front cameras each keep their
        // own choice.
        AppUtils.putString(activity, AppSettings.isBackCamera(activity) ? "whiteBalanceCameraBack" : "whiteBalanceCameraFront", option.value);
        String old = parameters.getWhiteBalance();
        // Read back through AppSettings after the write, so the camera gets whatever
        // getWhiteBalance now returns for the active camera.
        String chosen = AppSettings.getWhiteBalance(activity);
        // Nothing is applied when the parameters hold no current value or already hold the choice,
        // and the row is not refreshed then. For example, going from "auto" to a supported
        // daylight choice sets it and relabels the row.
        if (old != null && !old.equals(chosen)) {
            List<String> parameterValues = parameters.getSupportedWhiteBalance();
            if (parameterValues != null && parameterValues.indexOf(chosen) >= 0) {
                parameters.setWhiteBalance(chosen);
                owner.camera.setParameters(parameters);
                // Row 0 is the white-balance row as built by CameraSettingsDialog, so its subtitle
                // is recomputed from the saved value.
                owner.items.get(0).subtitle = owner.whiteBalanceLabel();
                owner.adapter.notifyDataSetChanged();
            }
        }
    }
}
