// Stand-in for the maker's camera SDK camera holder: it opens the device through
// android.hardware.Camera (Robolectric's shadow camera here) and applies the saved settings.
package app.core.camera.engine;

import android.content.Context;
import android.hardware.Camera;

import java.util.List;

import app.settings.AppSettings;

public class CameraParams {
    public final Context context;
    public int previewWidth, previewHeight;
    public Camera camera;
    public Camera.Parameters parameters;

    public CameraParams(Context context) {
        this.context = context;
    }

    /**
     * Opens the saved camera with the saved preview and picture sizes, white balance, flash and
     * focus; false when no camera can be opened.
     */
    public boolean open() {
        try {
            camera = Camera.open(AppSettings.getCameraId(context));
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            return false;
        }
        parameters = camera.getParameters();
        if (previewWidth > 0 && previewHeight > 0) {
            parameters.setPreviewSize(previewWidth, previewHeight);
        }
        int pictureWidth = AppSettings.isBackCamera(context) ? AppSettings.getBackPictureWidth(context) : AppSettings.getFrontPictureWidth(context);
        int pictureHeight = AppSettings.isBackCamera(context) ? AppSettings.getBackPictureHeight(context) : AppSettings.getFrontPictureHeight(context);
        if (pictureWidth > 0 && pictureHeight > 0) {
            parameters.setPictureSize(pictureWidth, pictureHeight);
        }
        parameters.setWhiteBalance(AppSettings.getWhiteBalance(context));
        camera.setParameters(parameters);
        camera.enableShutterSound(AppSettings.isCameraSoundEnabled(context));
        applyFlashMode(true);
        applyFocusMode(true);
        camera.startPreview();
        return true;
    }

    public void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void applyFlashMode(boolean commit) {
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes != null && modes.contains(AppSettings.getFlashMode(context))) {
            parameters.setFlashMode(AppSettings.getFlashMode(context));
        }
        if (commit && camera != null) {
            camera.setParameters(parameters);
        }
    }

    public void applyFocusMode(boolean commit) {
        String mode = AppSettings.isAutoFocusEnabled(context) ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : Camera.Parameters.FOCUS_MODE_FIXED;
        List<String> modes = parameters.getSupportedFocusModes();
        if (modes == null || modes.contains(mode)) {
            parameters.setFocusMode(mode);
        }
        if (commit && camera != null) {
            camera.setParameters(parameters);
        }
    }
}
