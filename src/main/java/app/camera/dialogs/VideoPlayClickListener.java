/*
 * Opens the preview's file in a VideoDialogFragment when the play icon is tapped. It does so only
 * if AppUtils.canShowDialog allows it for the class-name tag, which is the same tag the fragment
 * is shown with.
 */
package app.camera.dialogs;

import android.view.View;

import app.player.VideoDialogFragment;
import app.ui.AppUtils;

public class VideoPlayClickListener implements View.OnClickListener {
    public final MediaPreviewDialog owner;

    public VideoPlayClickListener(MediaPreviewDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.canShowDialog(owner.getFragmentManager(), VideoDialogFragment.class.getSimpleName())) {
            new VideoDialogFragment(owner.file.getPath()).show(owner.getFragmentManager(), VideoDialogFragment.class.getSimpleName());
        }
    }
}
