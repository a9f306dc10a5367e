// Stand-in for the maker's camera SDK GL camera view: like a GL view's surface, it opens the camera
// through android.hardware.Camera when attached to the window (and on a resume after a pause) and
// releases it when paused or detached; it keeps the chosen filter and its intensity, and takes a
// plain bitmap of the preview size as the picture; frames are drawn plain and nothing records.
package com.desasdk.camera.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import app.core.camera.callbacks.PictureCallback;
import app.core.camera.engine.CameraParams;
import app.core.camera.model.CameraSize;
import app.core.camera.preview.CameraView;

public class CameraRecordGLSurfaceView extends CameraView {
    public int previewWidth, previewHeight;
    public boolean cameraReady, isFocusing, isCapturing;
    public CameraParams cameraInstance;
    public OnCreateCallback createCallback;
    public Camera.ShutterCallback shutterCallback;
    public PictureCallback pictureCallback;
    public String filterConfig = "";
    public float filterIntensity = 1f;
    public List<CameraSize> cameraSizes;

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraInstance = new CameraParams(context);
    }

    public CameraParams getCameraInstance() {
        return cameraInstance;
    }

    public Camera getCamera() {
        return cameraInstance.camera;
    }

    /**
     * The picture sizes of the open camera, each with the preview size of the same shape (or the
     * first preview size) for video.
     */
    public List getListCameraSize() {
        if (cameraSizes == null) {
            cameraSizes = new ArrayList<>();
            if (cameraInstance.parameters != null) {
                List<Camera.Size> previews = cameraInstance.parameters.getSupportedPreviewSizes();
                for (Camera.Size picture : cameraInstance.parameters.getSupportedPictureSizes()) {
                    Camera.Size video = previews.get(0);
                    for (Camera.Size preview : previews) {
                        if (preview.width * picture.height == preview.height * picture.width) {
                            video = preview;
                            break;
                        }
                    }
                    cameraSizes.add(new CameraSize(picture.width, picture.height, video.width, video.height));
                }
            }
        }
        return cameraSizes;
    }

    public void setOnCreateCallback(OnCreateCallback callback) {
        createCallback = callback;
        if (cameraReady) {
            queueEvent(() -> callback.createOver(true));
        }
    }

    public void setShutterCallbackListener(Camera.ShutterCallback callback) {
        shutterCallback = callback;
    }

    public void setTakePictureCallback(PictureCallback callback) {
        pictureCallback = callback;
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }

    public void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
    }

    public void takePicture() {
        if (!cameraReady || isCapturing || pictureCallback == null) {
            return;
        }
        isCapturing = true;
        if (shutterCallback != null) {
            shutterCallback.onShutter();
        }
        Camera.Size size = cameraInstance.parameters.getPreviewSize();
        Bitmap bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        queueEvent(() -> {
            isCapturing = false;
            pictureCallback.onPictureTaken(bitmap);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        onPause();
        super.onDetachedFromWindow();
    }

    @Override
    public void onResume() {
        if (!isAttachedToWindow() || cameraInstance.camera != null) {
            return;
        }
        cameraInstance.previewWidth = previewWidth;
        cameraInstance.previewHeight = previewHeight;
        cameraReady = cameraInstance.open();
        cameraSizes = null;
        if (createCallback != null) {
            queueEvent(() -> createCallback.createOver(cameraReady));
        }
    }

    @Override
    public void onPause() {
        cameraInstance.release();
        cameraReady = false;
    }

    public boolean isRecording() {
        return false;
    }

    public void stopRecording(RecordListener listener, boolean save) {
        queueEvent(listener::endRecordingOK);
    }

    public void releaseRecorder(Object callback) {
    }

    public interface RecordListener {
        void endRecordingOK();
    }

    public interface RecordStateCallback {
        void onStateChanged(boolean started);
    }
}
