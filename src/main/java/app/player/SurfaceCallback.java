/*
 * Creates, prepares and starts the fragment's MediaPlayer the first time its surface appears, and
 * on later surfaces only points the existing player at the new holder. Setup runs in this order:
 * data source, display, blocking prepare, start, completion listener, then sizing the surface view
 * to the video's ratio inside the parent, filling the total-time chronometer and seek bar from the
 * duration, and posting a ProgressUpdater after 200 ms. Changing or destroying the surface does
 * nothing here.
 */
package app.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import app.ui.AppUtils;
import app.ui.LayoutUtils;

import java.io.IOException;

public class SurfaceCallback implements SurfaceHolder.Callback
{
    public final VideoDialogFragment fragment;

    public SurfaceCallback(VideoDialogFragment fragment)
    {
        this.fragment = fragment;
    }

    public void surfaceCreated(SurfaceHolder holder)
    {
        // The player is null before the first surface, after a failed setup and after the
        // fragment's view is destroyed.
        if (fragment.player == null)
        {
            try
            {
                fragment.player = new MediaPlayer();
                fragment.player.setDataSource(fragment.path);
                fragment.player.setDisplay(holder);
                // prepare blocks until the source is ready, and the video size and duration read
                // below are only valid after it.
                fragment.player.prepare();
                fragment.player.start();

                fragment.player.setOnCompletionListener(new CompletionListener(fragment));

                LayoutUtils.fitToRatio(fragment.parentLayout.getWidth(), fragment.parentLayout.getHeight(), fragment.player.getVideoWidth(), fragment.player.getVideoHeight(), fragment.surfaceView);

                // A chronometer shows the time since its base, so putting the base one duration in
                // the past makes it read the total length: a 90000 ms file reads 1:30.
                fragment.totalTime.setBase(SystemClock.elapsedRealtime() - fragment.player.getDuration());

                // The seek bar works in milliseconds, the same unit the player reports positions
                // in.
                fragment.seekBar.setMax(fragment.player.getDuration());

                Handler handler = new Handler();
                new Handler().postDelayed(new ProgressUpdater(fragment, handler), 200);
            }
            catch (IOException e)
            {
                e.printStackTrace();
                // The unprepared player is dropped, so a later surface tries again, and the user
                // is told.
                fragment.player.release();
                fragment.player = null;
                AppUtils.showError(fragment.activity);
            }
        }
        else
        {
            // Reattaching keeps the existing player's position and play state.
            fragment.player.setDisplay(holder);
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {

    }

    public void surfaceDestroyed(SurfaceHolder holder)
    {

    }
}
