// Stand-in for the maker's camera SDK: applies the view's frame colour to the next frame.
package app.core.camera.preview;

import com.desasdk.camera.views.CameraRecordGLSurfaceView;

public class FrameColorUpdater implements Runnable {
    public final CameraRecordGLSurfaceView view;

    public FrameColorUpdater(CameraRecordGLSurfaceView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.invalidate();
    }
}
