// Stand-in for the maker's camera SDK video recorder: there is no encoder here, so a recording
// never starts and the callback is told so.
package app.core.camera.preview;

import com.desasdk.camera.views.CameraRecordGLSurfaceView;

public class StartRecordingTask implements Runnable {
    public final CameraRecordGLSurfaceView view;
    public final CameraRecordGLSurfaceView.RecordStateCallback callback;
    public final String path;

    public StartRecordingTask(CameraRecordGLSurfaceView view, CameraRecordGLSurfaceView.RecordStateCallback callback, String path) {
        this.view = view;
        this.callback = callback;
        this.path = path;
    }

    @Override
    public void run() {
        callback.onStateChanged(false);
    }
}
