/*
 * Holds a VideoDialogFragment and, as a MediaPlayer completion callback, swaps its play/pause
 * button back to the play icon.
 */
package app.player;

import android.media.MediaPlayer;

import app.res2.DrawableRes;

public class CompletionListener implements MediaPlayer.OnCompletionListener
{
    final public VideoDialogFragment player;

    public CompletionListener( VideoDialogFragment player )
    {
        this.player = player;
    }

    // When the video finishes playing, show the play button
    @Override
    public void onCompletion( MediaPlayer mp )
    {
        player.playPauseButton.setImageResource(DrawableRes.ic_l_play);
    }
}
