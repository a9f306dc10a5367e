/*
 * Saves a tapped size for the camera now in use. onClick asks AppSettings whether the back camera
 * is active, then writes the size's four numbers to that camera's saved sizes: picture width and
 * height, then video width and height.
 */
package app.core.camera.ratio;

import android.app.Activity;
import android.view.View;

import app.core.camera.model.CameraSize;
import app.settings.AppSettings;

/**
 * Keeps the chosen size as the current camera's picture size and its video size as the preview
 * size.
 */
public class AspectRatioClickListener implements View.OnClickListener {
    public final Activity activity;
    public final CameraSize size;
    public final AspectRatioListener listener;

    public AspectRatioClickListener(Activity activity, CameraSize size, AspectRatioListener listener) {
        this.activity = activity;
        this.size = size;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The camera is checked on each click, so switching camera after this listener was made
        // still saves to the active one.
        if (AppSettings.isBackCamera(activity)) {
            AppSettings.saveBackCameraSizes(activity, size.width, size.height, size.videoWidth, size.videoHeight);
        } else {
            AppSettings.saveFrontCameraSizes(activity, size.width, size.height, size.videoWidth, size.videoHeight);
        }
    }
}
