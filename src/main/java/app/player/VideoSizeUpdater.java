/*
 * Sizes the player's surface view to the video's aspect ratio within the parent layout's current
 * width and height.
 */
package app.player;

import app.ui.LayoutUtils;

public class VideoSizeUpdater implements Runnable
{
    final public VideoDialogFragment player;

    public VideoSizeUpdater( VideoDialogFragment player )
    {
        this.player = player;
    }

    // Resize the video view to fit the aspect ratio of the media
    @Override
    public void run()
    {
        // Skipped when player.player is null, since the video dimensions are read from it.
        if (player.player != null)
        {
            LayoutUtils.fitToRatio(
                    player.parentLayout.getWidth(),
                    player.parentLayout.getHeight(),
                    player.player.getVideoWidth(),
                    player.player.getVideoHeight(),
                    player.surfaceView
            );
        }
    }
}
