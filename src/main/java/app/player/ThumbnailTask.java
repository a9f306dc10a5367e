/*
 * Background job for PhotoBrowserFragment that decodes its file through AppUtils.decodeBitmap with
 * the screen width as the size argument. It then posts to the UI thread to show the bitmap, or the
 * broken-link icon when decoding returns null.
 */
package app.player;

import android.graphics.Bitmap;

import app.res2.DrawableRes;
import app.ui.AppUtils;

public class ThumbnailTask implements Runnable {
    public final PhotoBrowserFragment photoBrowser;

    public void run() {
        final Bitmap thumbnail = AppUtils.decodeBitmap(photoBrowser.file.getPath(), AppUtils.getScreenWidth(photoBrowser.activity));
        photoBrowser.activity.runOnUiThread(new Runnable() {
            public void run() {
                if (thumbnail != null) {
                    photoBrowser.imageView.setImageBitmap(thumbnail);
                } else {
                    photoBrowser.imageView.setImageResource(DrawableRes.ic_xxl_link_broken_gray_padding_20);
                }
            }
        });
    }

    public ThumbnailTask(PhotoBrowserFragment photoBrowserFragment) {
        photoBrowser = photoBrowserFragment;
    }
}
