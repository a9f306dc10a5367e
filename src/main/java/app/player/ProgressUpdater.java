/*
 * Keeps the player's time display and seek bar in step with playback by re-posting itself to the
 * Handler every 200 ms.
 */
package app.player;

import android.os.Handler;
import android.os.SystemClock;

public class ProgressUpdater implements Runnable
{
    final public Handler handler;
    final public VideoDialogFragment player;

    public ProgressUpdater( VideoDialogFragment player, Handler handler )
    {
        this.player = player;
        this.handler = handler;
    }

    @Override
    public void run()
    {
        // Update the current time and playback progress regularly
        if (player.player != null)
        {
            player.currentTime.setBase(SystemClock.elapsedRealtime() - player.player.getCurrentPosition());
            player.seekBar.setProgress(player.player.getCurrentPosition());

            // The loop ends on the first run that finds player.player null, because nothing is
            // re-posted after that.
            handler.postDelayed(this, 200);
        }
    }
}
