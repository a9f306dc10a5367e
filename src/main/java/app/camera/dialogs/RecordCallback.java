package app.camera.dialogs;

import com.desasdk.camera.views.CameraRecordGLSurfaceView;

/**
 * Bridges recording events back to the owning CameraEffectDialog.
 */
public class RecordCallback implements CameraRecordGLSurfaceView.RecordListener {
    public final CameraEffectDialog owner;

    public RecordCallback(CameraEffectDialog owner) {
        this.owner = owner;
    }
}
