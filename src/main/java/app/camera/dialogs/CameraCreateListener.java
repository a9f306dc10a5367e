package app.camera.dialogs;

import app.core.camera.preview.CameraView;

/**
 * Create callback that links the camera view back to its dialog.
 */
public class CameraCreateListener implements CameraView.OnCreateCallback {
    public final CameraEffectDialog owner;

    public CameraCreateListener(CameraEffectDialog owner) {
        this.owner = owner;
    }

    /**
     * The camera is up: the saved effect set is applied on the UI thread.
     */
    @Override
    public void createOver(boolean success) {
        owner.activity.runOnUiThread(new SettingsRefreshTask(this));
    }
}
