/*
 * Removes whatever color filter the image view has on click, undoing the grayscale, sepia or
 * picked-color filter set by the other color actions.
 */
package app.ui.actions;

import android.view.View;
import android.widget.ImageView;

/**
 * Reset color button
 */
public final class ClearFilterClickListener implements View.OnClickListener {
    
    public final ImageView imageView;
    
    public ClearFilterClickListener(ImageView imageView) {
        this.imageView = imageView;
    }
    
    @Override
    public void onClick(View v) {
        imageView.clearColorFilter();
    }
}
