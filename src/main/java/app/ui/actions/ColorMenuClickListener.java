/*
 * Opens an action sheet of color effects for the activity's image view. Each row gets its own
 * listener bound to that same ImageView. The Default row also receives whether a color filter is
 * set right now.
 */
package app.ui.actions;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.dialog.ActionSheet;

import com.pelvitec.imageplace.R;

/**
 * Color button
 */
public final class ColorMenuClickListener implements View.OnClickListener {
    
    public final Activity activity;
    
    public ColorMenuClickListener(Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        final ImageView imageView = activity.findViewById(R.id.imageView);
        final ActionSheet sheet = new ActionSheet(activity);
        sheet.addHeader(activity.getString(R.string.color));
        // The filter state is read once, while the sheet is built, so it does not change while the
        // sheet is open.
        sheet.addButton(activity.getString(R.string.defaultText), new ClearFilterClickListener(imageView),
                imageView.getColorFilter() != null);
        sheet.addButton(activity.getString(R.string.effectBlackWhite), new GrayscaleClickListener(imageView));
        sheet.addButton(activity.getString(R.string.effectSepia), new SepiaClickListener(imageView));
        sheet.addButton(activity.getString(R.string.chooseColor), new ColorPickerClickListener(activity, imageView));
        sheet.show();
    }
}
