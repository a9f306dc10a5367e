/*
 * Dismisses the media preview when its toolbar back icon is tapped. Unlike the other close
 * listeners, it plays no click animation.
 */
package app.camera.dialogs;

import android.view.View;

public class PreviewCloseListener implements View.OnClickListener {
    public final MediaPreviewDialog owner;

    public PreviewCloseListener(MediaPreviewDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
