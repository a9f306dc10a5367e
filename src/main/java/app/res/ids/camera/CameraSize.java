package app.res.ids.camera;

/**
 * One picture size with the preview size chosen for it.
 */
public class CameraSize {
    /**
     * initCameraSizes builds these, and its square and 4:3 checks read the picture pair.
     */
    public int pictureWidth, pictureHeight, previewWidth, previewHeight;

    public CameraSize(int pictureWidth, int pictureHeight, int previewWidth, int previewHeight) {
        this.pictureWidth = pictureWidth;
        this.pictureHeight = pictureHeight;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
    }
}
