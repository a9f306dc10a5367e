package app.core.camera.model;

/**
 * One picture size of the camera, with the preview size that video records at.
 */
public class CameraSize {
    /**
     * Width and height are the picture size; the video pair is the preview size saved with it.
     */
    public int width, height, videoWidth, videoHeight;

    public CameraSize(int width, int height, int videoWidth, int videoHeight) {
        this.width = width;
        this.height = height;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }
}
