package app.core.camera.callbacks;

/**
 * Told when the camera dialog goes away.
 */
public interface DismissCallback {
    /**
     * Called when the camera dialog is dismissed; nothing is passed along.
     */
    void onDismissed();
}
