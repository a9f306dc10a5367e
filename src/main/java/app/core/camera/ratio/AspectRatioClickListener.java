package app.core.camera.ratio;

import android.app.Activity;
import android.view.View;

import app.core.camera.model.CameraSize;
import b.d.b.b_2;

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
        if (b_2.z(activity)) {
            b_2.a(activity, size.width, size.height, size.videoWidth, size.videoHeight);
        } else {
            b_2.b(activity, size.width, size.height, size.videoWidth, size.videoHeight);
        }
    }
}
