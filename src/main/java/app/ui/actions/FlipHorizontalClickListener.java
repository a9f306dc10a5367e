/*
 * Mirrors the image view left to right on each click by toggling its horizontal scale between -1
 * and 1.
 */
package app.ui.actions;

import android.app.Activity;
import android.view.View;

import com.pelvitec.imageplace.R;

/**
 * Horizontal flip button
 */
public final class FlipHorizontalClickListener implements View.OnClickListener {
    
    public final Activity activity;
    
    public FlipHorizontalClickListener(Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        final View imageView = activity.findViewById(R.id.imageView);
        // Any scale other than exactly -1 becomes -1, so a value of 2 turns into -1 rather than
        // -2.
        final float scaleX = imageView.getScaleX() == -1 ? 1 : -1;
        imageView.setScaleX(scaleX);
    }
}
