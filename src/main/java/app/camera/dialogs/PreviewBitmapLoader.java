/*
 * Decodes the preview dialog's image file off the main thread, scaled by the screen width. The
 * result is then posted to the UI thread, which shows the bitmap, or a broken-link icon if
 * decoding returned null.
 */
package app.camera.dialogs;

import android.graphics.Bitmap;

import app.res2.DrawableRes;
import app.ui.AppUtils;

public class PreviewBitmapLoader implements Runnable {
    public final MediaPreviewDialog owner;

    public PreviewBitmapLoader(MediaPreviewDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final Bitmap loaded = AppUtils.decodeBitmap(owner.file.getPath(), AppUtils.getScreenWidth(owner.activity));
        // Views must be touched on the UI thread, so the result is handed over through
        // runOnUiThread.
        owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loaded != null) {
                    owner.imageView.setImageBitmap(loaded);
                } else {
                    owner.imageView.setImageResource(DrawableRes.ic_xxl_link_broken_gray_padding_20);
                }
            }
        });
    }
}
