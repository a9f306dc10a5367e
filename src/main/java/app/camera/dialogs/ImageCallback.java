/*
 * Receives a finished bitmap from the GL image view and starts a new thread running
 * SaveBitmapTask, so the saving work happens off the calling thread.
 */
package app.camera.dialogs;

import android.graphics.Bitmap;

import com.desasdk.camera.views.ImageGLSurfaceView;

public class ImageCallback implements ImageGLSurfaceView.BitmapCallback {
    public final EffectThumbListener owner;

    public ImageCallback(EffectThumbListener owner) {
        this.owner = owner;
    }

    @Override
    public void get(Bitmap bitmap) {
        new Thread(new SaveBitmapTask(this, bitmap)).start();
    }
}
