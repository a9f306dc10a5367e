/*
 * Renders one effect tile once its GL surface exists. The shared sample bitmap is drawn through
 * the filter at this tile's position in the owner's effectNames, and the result goes to
 * ImageCallback with this listener, which carries the cache file name and target ImageView. The
 * owner's effectNames must still hold the set the tile was built for.
 */
package app.camera.dialogs;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.desasdk.camera.views.ImageGLSurfaceView;

public class EffectThumbListener implements ImageGLSurfaceView.SurfaceCreatedCallback {
    public final CameraEffectDialog owner;
    public final ImageGLSurfaceView view;
    public final Bitmap bitmap;
    public final int index;
    public final String fileName;
    public final ImageView thumbView;

    public EffectThumbListener(CameraEffectDialog owner, ImageGLSurfaceView view, Bitmap bitmap, int index, String fileName, ImageView thumbView) {
        this.owner = owner;
        this.view = view;
        this.bitmap = bitmap;
        this.index = index;
        this.fileName = fileName;
        this.thumbView = thumbView;
    }

    /**
     * Renders the tile: the shared bitmap through this set's filter, saved by ImageCallback.
     */
    @Override
    public void surfaceCreated() {
        view.setImageBitmap(bitmap);
        view.setFilterWithConfig(owner.effectNames[index]);
        view.getResultBitmap(new ImageCallback(this));
    }
}
