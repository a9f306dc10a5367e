/*
 * Applies a sepia-like filter on click: the image is first desaturated, then its blue channel is
 * scaled to 80 percent.
 */
package app.ui.actions;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;

/**
 * Sepia effect button
 */
public final class SepiaClickListener implements View.OnClickListener {
    
    public final ImageView imageView;
    
    public SepiaClickListener(ImageView imageView) {
        this.imageView = imageView;
    }
    
    @Override
    public void onClick(View v) {
        final ColorMatrix matrixA = new ColorMatrix();
        matrixA.setSaturation(0);
        
        final ColorMatrix matrixB = new ColorMatrix();
        matrixB.setScale(1f, 1f, .8f, 1.0f);
        // postConcat applies the scale after desaturation, so a gray of 200 in every channel ends
        // as red 200, green 200 and blue 160.
        matrixA.postConcat(matrixB);
        
        final ColorMatrixColorFilter filterA = new ColorMatrixColorFilter(matrixA);
        imageView.setColorFilter(filterA);
    }
}
