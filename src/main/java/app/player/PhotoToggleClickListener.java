/*
 * Click handler for the still image that toggles a PhotoBrowserFragment's header and footer. When
 * the header is visible, both fade out and become GONE; otherwise both become visible and fade in.
 * The header's visibility alone decides, and the early return keeps the hide path from reaching
 * the show steps.
 */
package app.player;

import android.view.View;
import android.view.animation.AnimationUtils;

public class PhotoToggleClickListener implements View.OnClickListener {
    public final PhotoBrowserFragment photoBrowser;

    public PhotoToggleClickListener(PhotoBrowserFragment photoBrowserFragment) {
        photoBrowser = photoBrowserFragment;
    }

    public void onClick(View view) {
        if (photoBrowser.header.getVisibility() == View.VISIBLE) {
            photoBrowser.header.startAnimation(AnimationUtils.loadAnimation(photoBrowser.activity, android.R.anim.fade_out));
            photoBrowser.header.setVisibility(View.GONE);
            photoBrowser.footer.startAnimation(AnimationUtils.loadAnimation(photoBrowser.activity, android.R.anim.fade_out));
            photoBrowser.footer.setVisibility(View.GONE);
            return;
        }
        photoBrowser.header.setVisibility(View.VISIBLE);
        photoBrowser.header.startAnimation(AnimationUtils.loadAnimation(photoBrowser.activity, android.R.anim.fade_in));
        photoBrowser.footer.setVisibility(View.VISIBLE);
        photoBrowser.footer.startAnimation(AnimationUtils.loadAnimation(photoBrowser.activity, android.R.anim.fade_in));
    }
}
