/*
 * Turns an image path into a saved JPEG and then shows a file in an ImageView, moving across three
 * threads. run() decodes the bitmap on whatever thread runs the task and then posts to the UI
 * thread. The UI thread starts a worker that writes the JPEG into the output directory, and the
 * worker posts back to the UI thread to recycle the bitmap and hand the file to ImageLoader. A
 * null bitmap ends the chain on the UI thread with no file written.
 */
package app.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.res2.DrawableRes;
import app.ui.AppUtils;

import java.io.File;

// Loads a bitmap from the given path, saves it as a JPEG named after fileName on a
// background thread, then loads the file into the view. Shows a broken link icon on a
// black background if the bitmap could not be loaded.
public final class BitmapSaveFallbackTask implements Runnable
{
    /**
     * True selects ImageLoader.loadImageWithFallback, which also fits and center-crops, instead of
     * ImageLoader.loadImage.
     */
    final public boolean useAlternate;

    final public String path;
    final public String fileName;
    /**
     * Loaded into the view at the end, exactly as given; it is passed in separately from the
     * fileName used for the saved JPEG.
     */
    final public File   file;
    final public Activity activity;
    final public ImageView view;

    public BitmapSaveFallbackTask( Activity activity, String path, String fileName, boolean useAlternate, File file, ImageView view )
    {
        this.activity     = activity;
        this.path         = path;
        this.fileName     = fileName;
        this.useAlternate = useAlternate;
        this.file         = file;
        this.view         = view;
    }

    @Override
    public void run()
    {
        final Bitmap bitmap = AppUtils.loadBitmap(activity, path);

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
                            // The disk write runs off the UI thread, and the name always gets a
                            // .jpg suffix, so fileName "a" is saved as "a.jpg".
                            AppUtils.saveBitmap(AppUtils.getOutputDirectory(activity), fileName + ".jpg", bitmap);

                            activity.runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    // This runnable is posted only after saveBitmap has returned,
                                    // so the bitmap is never recycled while it is still being
                                    // written.
                                    bitmap.recycle();

                                    if (useAlternate)
                                    {
                                        ImageLoader.loadImageWithFallback(activity, file, view, true);
                                    }
                                    else
                                    {
                                        ImageLoader.loadImage(activity, file, view, true);
                                    }
                                }

                            });
                        }

                    });

                    workerThread.start();
                }
                else
                {
                    view.setImageResource(DrawableRes.ic_xxl_link_broken_gray_padding_20);
                    // Opaque black in ARGB, shown behind the icon.
                    view.setBackgroundColor(0xff000000);
                }
            }

        });
    }
}
