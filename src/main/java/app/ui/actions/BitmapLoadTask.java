/*
 * Decodes an image file off the UI thread and then shows it in the activity's image view. The run
 * method decodes the file and posts the view work back to the UI thread. There the progress sheet
 * is dismissed, the content layout is fitted to the bitmap's aspect ratio inside the main layout,
 * and only then is the bitmap set. A null decode shows a load error instead.
 */
package app.ui.actions;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.ui.AppUtils;
import app.ui.LayoutUtils;
import app.dialog.ProgressSheet;

import com.pelvitec.imageplace.R;

import java.io.File;

public final class BitmapLoadTask implements Runnable {
    
    public final File file;
    public final Activity activity;
    public final ProgressSheet callback;
    
    public BitmapLoadTask(File file, Activity activity, ProgressSheet callback) {
        this.file = file;
        this.activity = activity;
        this.callback = callback;
    }
    
    @Override
    public void run() {
        // The size argument is twice the screen width in pixels. This call runs on whatever thread
        // executes the task, so no views are touched here.
        final Bitmap bitmap = AppUtils.decodeBitmap(file.getPath(), AppUtils.getScreenWidth(activity) * 2);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The sheet is dismissed before the result is checked, so it closes on success and
                // on failure alike.
                callback.dismiss();
                if (bitmap != null) {
                    final View layoutMain = activity.findViewById(R.id.layoutMain);
                    final View layoutContent = activity.findViewById(R.id.layoutContent);
                    final ImageView imageView = activity.findViewById(R.id.imageView);
                    LayoutUtils.fitToRatio(layoutMain.getWidth(), layoutMain.getHeight(),
                            bitmap.getWidth(), bitmap.getHeight(), layoutContent);
                    imageView.setImageBitmap(bitmap);
                } else
                    AppUtils.showLoadError(activity);
            }
        });
    }
}
