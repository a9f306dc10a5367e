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

}
