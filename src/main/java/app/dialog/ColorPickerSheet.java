/*
 * Shows a bottom sheet holding a color wheel with optional bars, plus OK, optional Default, and
 * Cancel rows. Callers set the public fields and then call show(), which builds the wheel, picks
 * the bars from valueMode, saturationMode and hideOpacityBar, seeds the wheel with selectedColor,
 * and opens the dialog. OK reports the wheel's current color through ColorListener.onConfirm.
 * Cancel and the backdrop tap, wired in the constructor, report selectedColor through onCancel.
 * Wheel changes go straight to colorChangedListener while the sheet is open.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.R;
import app.ui.AppUtils;
import app.settings.AppSettings;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;
import com.larswerkman.holocolorpicker.ValueBar;

public class ColorPickerSheet {

    public Dialog dialog;
    public Activity activity;
    public LinearLayout container;
    public View contentView;
    /**
     * Either flag swaps the SV bar for the value bar. Only valueMode also replaces selectedColor
     * with the app color in show().
     */
    public boolean valueMode = false, saturationMode = false;
    public boolean hideOpacityBar = false;
    public int selectedColor = Color.BLACK;
    /**
     * Also the color the Default row applies; -1 suppresses that row outside valueMode.
     */
    public int initialColor = Color.WHITE;
    public boolean transparentBackground = false;
    /**
     * Only values above 0 are pushed to the opacity bar; 0 leaves the bar at its own starting
     * opacity.
     */
    public int opacity = 0;
    public ColorListener callback;
    public ColorPicker.OnColorChangedListener colorChangedListener;

    public interface ColorListener {
        void onConfirm(int color);

        void onCancel(int originalColor);
    }

    public void show() {
        ViewGroup vColor = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.action_sheet_child_color_picker, null);

        int screenWidth = AppUtils.getScreenWidth(activity);
        // wh is half the screen width left after padding on both sides. Example: 1080 px wide with
        // 32 px padding gives (1080 - 64) / 2 = 508 px for the bar area.
        int wh = (screenWidth - (activity.getResources().getDimensionPixelSize(R.dimen.paddingBig) * 2)) / 2;

        View layoutBar = vColor.findViewById(R.id.layoutBar);
        layoutBar.getLayoutParams().height = wh;
        layoutBar.requestLayout();

        final ColorPicker picker = vColor.findViewById(R.id.colorPicker);
        SVBar svBar = vColor.findViewById(R.id.svBar);
        ValueBar valueBar = vColor.findViewById(R.id.valueBar);
        OpacityBar opacityBar = vColor.findViewById(R.id.opacityBar);
        TextView tvSVBar = vColor.findViewById(R.id.tvSVBar);
        TextView tvOpacityBar = vColor.findViewById(R.id.tvOpacityBar);

        AppUtils.applyTheme(activity, tvSVBar);
        AppUtils.applyTheme(activity, tvOpacityBar);
        AppUtils.setupDivider(activity, vColor.findViewById(R.id.viewLine));

        // valueMode overwrites selectedColor, so the app color becomes both the wheel's starting
        // color and the value later reported on cancel.
        if (valueMode) {
            picker.addValueBar(valueBar);
            vColor.findViewById(R.id.rlSVBar).setVisibility(View.GONE);

            selectedColor = AppSettings.getAppColor(activity);
        } else if (saturationMode) {
            picker.addValueBar(valueBar);
            vColor.findViewById(R.id.rlSVBar).setVisibility(View.GONE);
        } else {
            // default (SV, hue)
            vColor.findViewById(R.id.rlValueBar).setVisibility(View.GONE);
            // In the default mode the SV bar is attached, and the opacity bar joins only when
            // hideOpacityBar is false.
            picker.addSVBar(svBar);
            if (!hideOpacityBar) {
                if (opacity > 0) {
                    opacityBar.setOpacity(opacity);
                }

                picker.addOpacityBar(opacityBar);
                vColor.findViewById(R.id.rlOpacityBar).setVisibility(View.VISIBLE);
            }
        }

        picker.setColor(selectedColor);
        // Setting the old center as well shows the opening color next to the live one, for
        // comparison while dragging.
        picker.setOldCenterColor(selectedColor);
        picker.setOnColorChangedListener(colorChangedListener);

        container.addView(vColor);

        // add ok button
        ViewGroup vgOk = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.action_sheet_child_button, null);
        TextView tvListItem = vgOk.findViewById(R.id.tv);
        tvListItem.setText(activity.getString(R.string.ok));
        AppUtils.applyTheme(activity, tvListItem);
        AppUtils.setupDivider(activity, vgOk.findViewById(R.id.viewLine));
        container.addView(vgOk);
        vgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppSettings.animateClick(v);
                // The dialog is dismissed before onConfirm runs, and the reported color is read
                // from the wheel, not from selectedColor.
                dialog.dismiss();

                if (callback != null) {
                    callback.onConfirm(picker.getColor());
                }
            }
        });

        // add default color button (optional)
        int defColor = Color.WHITE;
        // valueMode picks the default from the theme and always adds the Default row.
        if (valueMode) {
            if (AppSettings.isLightTheme(activity)) {
                defColor = AppSettings.getLightDefaultColor(activity);
            } else {
                defColor = AppSettings.getDarkDefaultColor(activity);
            }

            addDefaultColorButton(picker, defColor);
        } else if (initialColor != -1) {
            defColor = initialColor;
            addDefaultColorButton(picker, defColor);
        }

        // add cancel button
        ViewGroup vgCancel = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.action_sheet_child_button, null);
        TextView tvCancel = vgCancel.findViewById(R.id.tv);
        tvCancel.setText(activity.getString(R.string.cancel));
        AppUtils.applyTheme(activity, tvCancel);
        AppUtils.setupDivider(activity, vgCancel.findViewById(R.id.viewLine));
        vgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppSettings.animateClick(v);
                dialog.dismiss();

                if (callback != null) {
                    // onCancel gets selectedColor, not the wheel's color, so edits made in the
                    // sheet are discarded.
                    callback.onCancel(selectedColor);
                }
            }
        });
        container.addView(vgCancel);

        if (transparentBackground) {
            contentView.findViewById(R.id.rlParent).setBackgroundColor(Color.TRANSPARENT);
        }

        dialog = AppUtils.createDialog(activity, R.style.dialogAnimFadeInOut);
        dialog.setContentView(contentView);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * The Default row only moves the wheel and leaves the sheet open; nothing reaches callback
     * until OK or Cancel.
     */
    public final void addDefaultColorButton(final ColorPicker picker, final int defColor) {
        ViewGroup vg = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.action_sheet_child_button, null);
        TextView tvListItem = vg.findViewById(R.id.tv);
        tvListItem.setText(activity.getString(R.string.defaultText));
        AppUtils.applyTheme(activity, tvListItem);
        AppUtils.setupDivider(activity, vg.findViewById(R.id.viewLine));
        container.addView(vg);
        vg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppSettings.animateClick(v);
                picker.setColor(defColor);
            }
        });
    }

    public ColorPickerSheet(Activity activity) {
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.action_sheet_parent_bottom, null);
        container = contentView.findViewById(R.id.llAction);
        AppUtils.applyTheme(activity, container);
        // The backdrop tap acts like Cancel. It is wired here, before show() assigns dialog, but
        // it can only fire once the dialog is visible.
        contentView.findViewById(R.id.rlParent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if (callback != null) {
                    callback.onCancel(selectedColor);
                }
            }
        });
    }

}
