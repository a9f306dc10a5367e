/*
 * Builds and shows a bottom sheet with a brightness slider each time its view is clicked. The
 * click handler inflates four rows in order (title, seek bar, OK and Cancel) into the sheet's
 * action layout and themes each one. It then puts the sheet's root view into a fading dialog. OK
 * is handled by SeekBarConfirmListener with the seek bar, and Cancel by SheetDismissListener.
 * ProgressTextListener keeps the label in step while dragging, and the sheet's listener is a
 * ViewHolder around viewBrightness.
 */
package app.ui.actions;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import app.res.ColorRes;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.StyleIds;
import app.res.ViewIds;
import app.settings.AppSettings;
import app.ui.AppUtils;
import app.dialog.ActionSheet2;
import app.dialog.ProgressTextListener;
import app.dialog.SeekBarConfirmListener;
import app.dialog.SheetDismissListener;
import com.pelvitec.imageplace.Editor;

import com.pelvitec.imageplace.R;

/**
 * Brightness button
 */
public final class BrightnessClickListener implements View.OnClickListener {
    
    public final Activity activity;
    
    public BrightnessClickListener(Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        final View viewBrightness = activity.findViewById(R.id.viewBrightness);
        final ActionSheet2 sheet = new ActionSheet2(activity);
        
        // Sheet rows: title, seek bar, OK and Cancel
        final String title = activity.getString(R.string.brightness);
        // Inflating with a null parent ignores the row root's XML layout attributes. addView then
        // gives the row default parameters.
        final ViewGroup titleGroup = (ViewGroup) LayoutInflater.from(sheet.activity)
                .inflate(LayoutIds.action_sheet_child_title, null);
        final TextView titleView = titleGroup.findViewById(ViewIds.tv);
        titleView.setText(title);
        AppUtils.applyTheme(sheet.activity, titleView);
        AppUtils.setupDivider(sheet.activity, titleGroup.findViewById(ViewIds.viewLine));
        sheet.actionLayout.addView(titleGroup);
        // The range and start value are set before the seek bar row is built, because that row
        // reads them for its label, range and position.
        sheet.maxProgress = 14;
        // The sheet runs from 0 to 14, with progress set to 14 minus Editor.brightness; at a
        // brightness of 4 the bar starts at 10.
        sheet.progress = 14 - Editor.brightness;
        sheet.transparentBackground = true;
        sheet.listener = new ViewHolder(viewBrightness);
        
        final ViewGroup seekGroup = (ViewGroup) LayoutInflater.from(sheet.activity)
                .inflate(LayoutIds.action_sheet_child_seekbar, null);
        final TextView progressView = seekGroup.findViewById(ViewIds.tvProgress);
        final SeekBar seekBar = seekGroup.findViewById(ViewIds.sb);
        final StringBuilder builder;
        // The label reads progress/max, with the unit added after a space when one is set. With
        // progress 10, max 14 and no unit, it shows 10/14.
        if (AppUtils.isEmpty(sheet.unit)) {
            builder = new StringBuilder();
            builder.append(sheet.progress);
            builder.append("/");
            builder.append(sheet.maxProgress);
        } else {
            builder = new StringBuilder();
            builder.append(sheet.progress);
            builder.append("/");
            builder.append(sheet.maxProgress);
            builder.append(" ");
            builder.append(sheet.unit);
        }
        progressView.setText(builder.toString());
        AppUtils.applyTheme(sheet.activity, progressView);
        final Drawable thumb = seekBar.getThumb();
        final boolean useAccent = AppSettings.isLightTheme(sheet.activity);
        // White is used when the accent color is off.
        final int defaultColor = Color.WHITE;
        // In the light theme the thumb takes the app color, otherwise white. SRC_IN keeps the
        // thumb's shape and replaces only its color.
        thumb.setColorFilter(useAccent ? AppSettings.getAppColor(sheet.activity) : defaultColor, PorterDuff.Mode.SRC_IN);
        // Tinting needs API 21, so older devices keep the default bar colors. The whole track gets
        // a border color chosen by theme, and the filled part is then tinted to match the thumb.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            seekBar.getProgressDrawable()
                    .setTint(AppUtils.getColor(sheet.activity,
                            AppSettings.isLightTheme(sheet.activity) ? ColorRes.border : ColorRes.borderDark));
            seekBar.setProgressTintList(ColorStateList.valueOf(
                    AppSettings.isLightTheme(sheet.activity) ? AppSettings.getAppColor(sheet.activity) : defaultColor));
        }
        AppUtils.setupDivider(sheet.activity, seekGroup.findViewById(ViewIds.viewLine));
        // setMin exists only from API 26. Below that the bar starts at 0 whatever minProgress
        // holds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekBar.setMin(sheet.minProgress);
        }
        // The range is set first so that setProgress is clamped against the sheet's range rather
        // than the bar's defaults.
        seekBar.setMax(sheet.maxProgress);
        seekBar.setProgress(sheet.progress);
        seekBar.setOnSeekBarChangeListener(new ProgressTextListener(sheet, progressView));
        sheet.actionLayout.addView(seekGroup);
        
        final ViewGroup okGroup = (ViewGroup) LayoutInflater.from(sheet.activity)
                .inflate(LayoutIds.action_sheet_child_button, null);
        final TextView okView = okGroup.findViewById(ViewIds.tv);
        okView.setText(sheet.activity.getString(StringIds.ok));
        AppUtils.applyTheme(sheet.activity, okView);
        AppUtils.setupDivider(sheet.activity, okGroup.findViewById(ViewIds.viewLine));
        okGroup.setOnClickListener(new SeekBarConfirmListener(sheet, seekBar));
        sheet.actionLayout.addView(okGroup);
        
        final ViewGroup cancelGroup = (ViewGroup) LayoutInflater.from(sheet.activity)
                .inflate(LayoutIds.action_sheet_child_button, null);
        final TextView cancelView = cancelGroup.findViewById(ViewIds.tv);
        cancelView.setText(sheet.activity.getString(StringIds.cancel));
        AppUtils.applyTheme(sheet.activity, cancelView);
        AppUtils.setupDivider(sheet.activity, cancelGroup.findViewById(ViewIds.viewLine));
        cancelGroup.setOnClickListener(new SheetDismissListener(sheet));
        sheet.actionLayout.addView(cancelGroup);
        
        // A transparent background lets the activity show through behind the rows.
        if (sheet.transparentBackground) {
            sheet.rootView.findViewById(ViewIds.rlParent).setBackgroundColor(Color.TRANSPARENT);
        }
        (sheet.dialog = AppUtils.createDialog(sheet.activity, StyleIds.dialogAnimFadeInOut)).setContentView(sheet.rootView);
        // Gravity.BOTTOM pins the sheet to the bottom of the screen.
        sheet.dialog.getWindow().setGravity(Gravity.BOTTOM);
        sheet.dialog.show();
    }
}
