package app.player;

import android.graphics.Bitmap;
import android.view.View;

import app.dialog.ProgressSheet;
import app.ui.actions.ScreenContext;
import app.ui.actions.BitmapSaveTask;

public class SaveClickListener implements View.OnClickListener
{
    final public SaveFileDialog dialog;

    public SaveClickListener( SaveFileDialog dialog )
    {
        this.dialog = dialog;
    }

    // Save a snapshot of the target's view under the chosen file name and close the dialog
    @Override
    public void onClick( View v )
    {

        // Assumes the capture target is a ScreenContext; any other type throws ClassCastException.
        ScreenContext screen = (ScreenContext) dialog.captureTarget;

        // Show a progress sheet while the snapshot is written
        ProgressSheet progress = new ProgressSheet(screen.activity);
        progress.cancelable = false;
        progress.show();

        // Copy the current contents of the view into a bitmap
        screen.view.setDrawingCacheEnabled(true);
        screen.view.buildDrawingCache();
        // The drawing cache is copied before the cache is destroyed on the next line, so the
        // bitmap stays valid.
        Bitmap bitmap = Bitmap.createBitmap(screen.view.getDrawingCache());
        screen.view.destroyDrawingCache();

        // The file is written on a background thread, and the progress sheet is handed to the save
        // task.
        new Thread(new BitmapSaveTask(screen, dialog.savedFileName, bitmap, progress)).start();

        // The dialog closes at once, without waiting for the save to finish.
        dialog.dismiss();
    }
}
