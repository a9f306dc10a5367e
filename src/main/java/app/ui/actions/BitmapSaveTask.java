/*
 * Writes a bitmap to the saved-photo location on a background thread and reports the outcome on
 * the UI thread. The run method first makes sure the photo folder exists, then picks PNG or JPEG
 * from the file name and records either the written path or null. The posted runnable dismisses
 * the progress sheet and has the file scanned. If the photo browser tag allows, it opens a photo
 * browser on the file; a null path shows a storage error instead. ScreenContext supplies both the
 * activity and the fragment manager used for the dialog.
 */
package app.ui.actions;

import android.app.Activity;
import android.graphics.Bitmap;

import app.res.StringIds;
import app.player.PhotoBrowserFragment;
import app.settings.AppSettings;
import app.ui.AppUtils;
import app.dialog.ProgressSheet;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaveTask implements Runnable {
    
    public final ScreenContext owner;
    public final String fileName;
    public final Bitmap bitmap;
    public final ProgressSheet callback;
    
    public BitmapSaveTask(ScreenContext owner, String fileName, Bitmap bitmap, ProgressSheet callback) {
        this.owner = owner;
        this.fileName = fileName;
        this.bitmap = bitmap;
        this.callback = callback;
    }
    
    @Override
    public void run() {
        final Activity activity = owner.activity;
        String savedPath;
        // If the folder cannot be created or the bitmap is null, nothing is written and savedPath
        // stays null.
        if (AppUtils.createFolder(AppSettings.getPhotoFolder(activity)) && bitmap != null) {
            final File file = new File(AppSettings.getSavedLocation(activity) + File.separator + fileName);
            try {
                final FileOutputStream stream = new FileOutputStream(file);
                // Only a name ending in lower-case .png is stored as PNG. Any other name, such as
                // photo.PNG or photo.jpg, is written as JPEG at quality 100; PNG ignores the
                // quality value.
                boolean written = bitmap.compress(
                        fileName.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                        100,
                        stream
                );
                // The stream is closed only on success; if compress or close throws, it is not
                // closed here. A compress that fails ends in the error toast too.
                stream.close();
                savedPath = written ? file.getPath() : null;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                savedPath = null;
            } catch (IOException e) {
                e.printStackTrace();
                savedPath = null;
            }
        } else
            savedPath = null;
        
        // The anonymous runnable can capture only effectively final locals, and savedPath is
        // assigned on several paths, so a final copy is taken.
        final String resultPath = savedPath;
        owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.dismiss();
                if (resultPath != null) {
                    AppUtils.scanFile(owner.activity, new File(resultPath));
                    // The same simple-class-name tag is used for the check and for show.
                    if (AppUtils.canShowDialog(owner.host, PhotoBrowserFragment.class.getSimpleName()))
                        new PhotoBrowserFragment(new File(resultPath))
                                .show(owner.host, PhotoBrowserFragment.class.getSimpleName());
                } else {
                    AppUtils.showMessage(owner.activity, owner.activity.getString(StringIds.errorStorage));
                }
            }
        });
    }
}
