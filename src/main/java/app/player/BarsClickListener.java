/*
 * Toggles the header and footer of a PhotoBrowserFragment2 on each click. If the header is
 * showing, both bars fade out and are hidden; otherwise both are shown again. Only the header's
 * visibility decides the branch, and the footer just follows it.
 */
package app.player;

import android.view.View;
import android.view.animation.AnimationUtils;

public class BarsClickListener implements View.OnClickListener {
    public final PhotoBrowserFragment2 owner;

    public BarsClickListener(PhotoBrowserFragment2 photoBrowserFragment2) {
        owner = photoBrowserFragment2;
    }

    public void onClick(View view) {
        if (owner.header.getVisibility() == View.VISIBLE) {
            owner.header.startAnimation(AnimationUtils.loadAnimation(owner.activity, android.R.anim.fade_out));
            owner.header.setVisibility(View.GONE);
            owner.footer.startAnimation(AnimationUtils.loadAnimation(owner.activity, android.R.anim.fade_out));
            owner.footer.setVisibility(View.GONE);
            return;
        }
        owner.header.setVisibility(View.VISIBLE);
        owner.header.startAnimation(AnimationUtils.loadAnimation(owner.activity, android.R.anim.fade_in));
        owner.footer.setVisibility(View.VISIBLE);
    }
}
