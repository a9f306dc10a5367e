/*
 * Mirrors the image view top to bottom on each click by toggling its vertical scale between -1 and
 * 1.
 */
package app.ui.actions;

import android.app.Activity;
import android.view.View;

import com.pelvitec.imageplace.R;

/**
 * Vertical flip button
 */
public final class FlipVerticalClickListener implements View.OnClickListener {
    
    public final Activity activity;
    
    public FlipVerticalClickListener(Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        final View imageView = activity.findViewById(R.id.imageView);
        // Any scale other than exactly -1 becomes -1, so a value of 2 turns into -1 rather than
        // -2.
        final float scaleY = imageView.getScaleY() == -1 ? 1 : -1;
        imageView.setScaleY(scaleY);
    }
}
