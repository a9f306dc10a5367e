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

    /**
     * The recording has ended: its thumbnail or preview is shown, and the button works again.
     */
    @Override
    public void endRecordingOK() {
        owner.activity.runOnUiThread(new ThumbnailLoader(this));
        owner.recordReady = true;
    }
}
