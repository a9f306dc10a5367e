/*
 * Builds a video thumbnail from a path, saves it as a JPEG and then shows a file in an ImageView,
 * moving between threads. The thumbnail is made on whatever thread runs the task. The UI thread
 * then starts a worker that writes the JPEG to the output directory, and the worker posts back to
 * the UI thread to recycle the bitmap and load the file through ImageLoader.
 */
package app.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.res2.DrawableRes;
import app.ui.AppUtils;

import java.io.File;

// Loads a bitmap from the given path, saves it as a JPEG named after fileName on a
// background thread, then loads the file into the given ImageView.
public final class BitmapSaveTask implements Runnable
{
    /**
     * True selects loadImageWithFallback, which also fits and center-crops the image.
     */
    final public boolean useAlternate;

    final public String path;
    final public String fileName;
    final public File   file;
    final public Activity activity;
    final public ImageView view;

    public BitmapSaveTask( Activity activity, String path, String fileName, boolean useAlternate, File file, ImageView view )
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
        // Created on the thread running this task, before any hop to the UI thread.
        final Bitmap bitmap = AppUtils.createVideoThumbnail(activity, path);

        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // A video with no frame to show gets the broken-link icon.
                if (bitmap == null)
                {
                    view.setImageResource(DrawableRes.ic_xxl_link_broken_gray_padding_20);
                    // Returns without writing any file, and the view's background is left
                    // unchanged.
                    return;
                }
                Thread  workerThread = new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Written off the UI thread under fileName plus .jpg.
                        AppUtils.saveBitmap(AppUtils.getOutputDirectory(activity), fileName + ".jpg", bitmap);

                        activity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // Runs only after saveBitmap returns, so the bitmap is not
                                // recycled while it is being written.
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

        });
    }
}
