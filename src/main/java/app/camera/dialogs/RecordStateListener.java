/*
 * Marks the effect camera dialog ready to record again on every state change, whatever value
 * prepared carries.
 */
package app.camera.dialogs;

import com.desasdk.camera.views.CameraRecordGLSurfaceView;

public class RecordStateListener implements CameraRecordGLSurfaceView.RecordStateCallback {
    public final CameraEffectDialog owner;

    public RecordStateListener(CameraEffectDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(boolean prepared) {
        owner.recordReady = true;
    }
}
