/*
 * Decodes an image at a reduced width, saves it as a JPEG and shows a file in an ImageView. The
 * target width comes from the screen width and a padding dimension, and decoding happens on the
 * thread running the task. The save runs on a separate worker thread, after which the UI thread
 * recycles the bitmap and loads the file with ImageLoader.loadImage.
 */
package app.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.res2.DimenRes;
import app.res2.DrawableRes;
import app.ui.AppUtils;

import java.io.File;

// Loads a downscaled bitmap from the given path, saves it as a JPEG named after fileName
// on a background thread, then loads the file into the view. Shows a broken link icon
// if the bitmap could not be loaded.
public final class ThumbnailLoadTask implements Runnable
{
    final public String path;
    final public String fileName;
    final public File   file;
    final public ImageView view;
    final public Activity activity;

    public ThumbnailLoadTask( Activity activity, String path, String fileName, File file, ImageView view )
    {
        this.activity = activity;
        this.path     = path;
        this.fileName = fileName;
        this.file     = file;
        this.view     = view;
    }

    @Override
    public void run()
    {
        // The requested width is a third of the screen width after subtracting four times
        // paddingNormal; for example, a 1080 px screen with 16 px padding gives (1080 - 64) / 3 =
        // 338, because integer division drops the remainder.
        int     padding         = (activity.getResources().getDimensionPixelSize(DimenRes.paddingNormal) * 4);
        int     displaySize     = AppUtils.getScreenWidth(activity);
        int     downscaledWidth = (displaySize - padding) / 3;
        Bitmap bitmap          = AppUtils.decodeBitmap(path, downscaledWidth);

        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (bitmap != null)
                {
                    Thread  workerThread = new Thread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Writes fileName plus .jpg into the output directory off the UI
                            // thread.
                            AppUtils.saveBitmap(AppUtils.getOutputDirectory(activity), fileName + ".jpg", bitmap);

                            activity.runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    // Recycled only after the save has returned.
                                    bitmap.recycle();

                                    // Passing true adds the clock placeholder and the broken-link
                                    // error drawable.
                                    ImageLoader.loadImage(activity, file, view, true);
                                }

                            });
                        }

                    });

                    workerThread.start();
                }
                else
                {
                    view.setImageResource(DrawableRes.ic_xxl_link_broken_gray_padding_20);
                }
            }

        });
    }
}
