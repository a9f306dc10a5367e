// Stand-in for the maker's camera SDK: ends a tap-to-focus.
package app.core.camera.preview;

import android.hardware.Camera;

import com.desasdk.camera.views.CameraRecordGLSurfaceView;

public class FocusResultCallback implements Camera.AutoFocusCallback {
    public final CameraRecordGLSurfaceView view;

    public FocusResultCallback(CameraRecordGLSurfaceView view) {
        this.view = view;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        view.isFocusing = false;
    }
}
