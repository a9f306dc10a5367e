/*
 * Sets a fully desaturated color-matrix filter on the image view on click. It replaces whatever
 * filter was set before.
 */
package app.ui.actions;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;

/**
 * Grayscale effect button
 */
public final class GrayscaleClickListener implements View.OnClickListener {
    
    public final ImageView imageView;
    
    public GrayscaleClickListener(ImageView imageView) {
        this.imageView = imageView;
    }
    
    @Override
    public void onClick(View v) {
        final ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 writes the same weighted luminance into red, green and blue, so each pixel
        // becomes a gray.
        matrix.setSaturation(0);
        final ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        imageView.setColorFilter(filter);
    }
}
