package app.player;

import android.os.Build;
import android.widget.SeekBar;

/**
 * Seeks the player only when the user lets go of the thumb, not on every progress change.
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    final public VideoDialogFragment player;

    public SeekBarListener( VideoDialogFragment player )
    {
        this.player = player;
    }

    @Override
    public void onProgressChanged( SeekBar seekBar, int progress, boolean fromUser )
    {

    }

    @Override
    public void onStartTrackingTouch( SeekBar seekBar )
    {

    }

    // When finished changing playback progress, seek the player to the new value
    @Override
    public void onStopTrackingTouch( SeekBar seekBar )
    {
        // Use the seek mode overload on Android 8 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Mode 3 is passed straight to the API 26 seekTo(long, int) overload.
            player.player.seekTo(seekBar.getProgress(), 3);
        }
        else
        {
            // Before API 26 only the single argument seekTo exists.
            player.player.seekTo(seekBar.getProgress());
        }
    }
}
