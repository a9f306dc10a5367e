package app.player;

import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * Click handler that toggles the photo dialog's top and bottom bars.
 */
public class ToolbarToggleListener implements View.OnClickListener {

    public final PhotoBrowserDialog fragment;

    public ToolbarToggleListener(PhotoBrowserDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // toggle between visible and hidden bottom and top control bars

        if (fragment.header.getVisibility() == View.VISIBLE) {
            // fade out top bars
            fragment.header.startAnimation(
                    AnimationUtils.loadAnimation(fragment.activity, android.R.anim.fade_out));
            fragment.header.setVisibility(View.GONE);

            // fade out bottom bars
            fragment.footer.startAnimation(
                    AnimationUtils.loadAnimation(fragment.activity, android.R.anim.fade_out));
            fragment.footer.setVisibility(View.GONE);
        } else {
            // fade in top bars
            fragment.header.setVisibility(View.VISIBLE);
            fragment.header.startAnimation(
                    AnimationUtils.loadAnimation(fragment.activity, android.R.anim.fade_in));

            // show bottom bars
            fragment.footer.setVisibility(View.VISIBLE);
        }
    }
}
