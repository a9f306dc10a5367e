package app.ui.actions;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import app.dialog.ColorPickerSheet;
import com.larswerkman.holocolorpicker.ColorPicker;

/**
 * Custom color button
 */
public final class ColorPickerClickListener implements View.OnClickListener {
    
    public final Activity activity;
    public final ImageView imageView;
    
    public ColorPickerClickListener(Activity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }
    
    @Override
    public void onClick(View v) {
        final ColorPickerSheet sheet = new ColorPickerSheet(activity);
        // The image view's tag keeps the chosen color: it is read here as the starting color and
        // written back on confirm.
        if (imageView.getTag() != null) sheet.selectedColor = (Integer) imageView.getTag();
        sheet.opacity = 100;
        sheet.transparentBackground = true;
        sheet.colorChangedListener = new ColorPicker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                // LIGHTEN keeps the brighter of each pixel and the color, so live previews never
                // darken the image.
                imageView.setColorFilter(color, PorterDuff.Mode.LIGHTEN);
            }
        };
        sheet.callback = new ColorPickerSheet.ColorListener() {
            @Override
            public void onCancel(int rgb) {
                // On cancel the filter is reapplied with the color the sheet hands back.
                imageView.setColorFilter(rgb, PorterDuff.Mode.LIGHTEN);
            }
            
            @Override
            public void onConfirm(int rgb) {
                // Confirming stores the color in the view tag, which the next opening of the sheet
                // reads.
                imageView.setTag(rgb);
            }
        };
        sheet.show();
    }
}
