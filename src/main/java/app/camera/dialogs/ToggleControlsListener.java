/*
 * Shows or hides the preview's header and footer together when the media is tapped. The header's
 * visibility serves as the state for both.
 */
package app.camera.dialogs;

import android.view.View;
import android.view.animation.AnimationUtils;

public class ToggleControlsListener implements View.OnClickListener {
    public final MediaPreviewDialog owner;

    public ToggleControlsListener(MediaPreviewDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Hiding starts the fade-out and then sets GONE. Showing sets VISIBLE before the fade-in.
        // Both bars always get the same treatment, so they stay in step.
        if (owner.header.getVisibility() == View.VISIBLE) {
            owner.header.startAnimation(AnimationUtils.loadAnimation(owner.activity, android.R.anim.fade_out));
            owner.header.setVisibility(View.GONE);
            owner.footer.startAnimation(AnimationUtils.loadAnimation(owner.activity, android.R.anim.fade_out));
            owner.footer.setVisibility(View.GONE);
        } else {
            owner.header.setVisibility(View.VISIBLE);
            owner.header.startAnimation(AnimationUtils.loadAnimation(owner.activity, android.R.anim.fade_in));
            owner.footer.setVisibility(View.VISIBLE);
            owner.footer.startAnimation(AnimationUtils.loadAnimation(owner.activity, android.R.anim.fade_in));
        }
    }
}
