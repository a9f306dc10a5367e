/*
 * Writes a captured bitmap to the output directory on a worker thread. On the UI thread it then
 * recycles the bitmap and, if saving returned a path, loads that file into the thumbnail view.
 */
package app.camera.dialogs;

import android.graphics.Bitmap;

import app.image.ImageLoader;
import app.ui.AppUtils;

import java.io.File;

public class SaveBitmapTask implements Runnable {
    public final ImageCallback task;
    public final Bitmap bitmap;

    public SaveBitmapTask(ImageCallback task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // task.owner.owner reaches the activity through ImageCallback and its EffectThumbListener
        // owner; fileName comes from that same owner.
        final String path = AppUtils.saveBitmap(AppUtils.getOutputDirectory(task.owner.owner.activity), task.owner.fileName, bitmap);
        task.owner.owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The bitmap is recycled even when saving failed, so nothing may use it after this
                // task runs.
                bitmap.recycle();
                if (path != null) {
                    ImageLoader.loadImage(task.owner.owner.activity, new File(path), task.owner.thumbView, false);
                }
            }
        });
    }
}
