/*
 * Builds a bottom-anchored sheet of tappable rows inside a dialog. The constructor inflates the
 * parent layout, then addTitle, addHeader and the addButton/addOkButton overloads append rows to
 * container in call order. show() appends a closing row when hasCancelButton is false, picks a
 * dialog style from statusBarColor, attaches the content, and opens it. Every row handler
 * dismisses through the dialog field, which only show() assigns, so rows respond only after show()
 * has run. Any dismissal path ends in the optional DismissListener.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.R;
import app.ui.AppUtils;
import app.settings.AppSettings;

public class ActionSheet {

    /**
     * Null until show() creates it; the row and backdrop handlers all dismiss through this field.
     */
    public Dialog dialog;
    public Activity activity;
    public LinearLayout container;
    /**
     * Holds the TextView of the most recent addTitle row; a second call overwrites the field, but
     * the earlier row stays in container.
     */
    public TextView titleView;
    public View contentView;

    /**
     * Same rule as titleView, but for addHeader rows.
     */
    public TextView headerView;

    /**
     * When false, the default, show() appends its own cancel row; set true to leave that row out.
     */
    public boolean hasCancelButton = false;
    public boolean cancelable = true;
    /**
     * An empty value makes show() label the cancel row with the localized cancel string.
     */
    public String cancelText = "";
    /**
     * 0 selects the ordinary dialog from createDialog. Any other value makes show() build a
     * translucent full-window dialog, which paints this color into the status bar only on a
     * non-tablet in a dark theme.
     */
    public int statusBarColor = 0;
    /**
     * Called from the dialog's dismiss listener, so it fires for every close: a row tap, a
     * backdrop tap, or the back key.
     */
    public DismissListener dismissListener;

    public ActionSheet(Activity activity) {
        this.activity = activity;
        hasCancelButton = false;
        cancelable = true;
        // The parent layout is inflated once, and each add call appends to llAction, so rows
        // appear in call order and show()'s cancel row comes last.
        contentView = LayoutInflater.from(activity).inflate(R.layout.action_sheet_parent_bottom, null);
        container = contentView.findViewById(R.id.llAction);
        AppUtils.applyTheme(activity, container);
    }

    /**
     * context only supplies the assets for fontPath; an empty path keeps the layout's typeface. A
     * disabled row gets the dim theme and no click listener, so tapping it does nothing. listener
     * is invoked without a null check, so an enabled row needs a non-null one.
     */
    public void addButton(Context context, String buttonText, final View.OnClickListener listener, boolean enabled, String fontPath) {
        ViewGroup vg = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.action_sheet_child_button, null);
        final TextView tv = vg.findViewById(R.id.tv);

        // load typeface from assets
        if (!AppUtils.isEmpty(fontPath)) {
            // A new Typeface is loaded from assets on every call; nothing caches it.
            Typeface tf = Typeface.createFromAsset(context.getAssets(), fontPath);
            tv.setTypeface(tf);
        }

        if (enabled) {
            AppUtils.applyTheme(activity, tv);
            vg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The caller's listener runs before the click animation and the dismiss, so it
                    // still sees the sheet open.
                    listener.onClick(v);
                    AppSettings.animateClick(v);
                    dialog.dismiss();
                }
            });
        } else {
            // disabled button
            AppUtils.applyDimTheme(activity, tv);
        }

        tv.setText(buttonText);

        AppUtils.setupDivider(activity, vg.findViewById(R.id.viewLine));

        container.addView(vg);
    }

    /**
     * Appends a row labelled with the localized OK string. It behaves like any enabled button: it
     * runs listener, animates, then dismisses.
     */
    public void addOkButton(final View.OnClickListener listener) {
        ViewGroup vg = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.action_sheet_child_button, null);
        TextView tv = vg.findViewById(R.id.tv);
        vg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                AppSettings.animateClick(v);
                dialog.dismiss();
            }
        });
        tv.setText(activity.getString(R.string.ok));

        AppUtils.applyTheme(activity, tv);
        AppUtils.setupDivider(activity, vg.findViewById(R.id.viewLine));

        container.addView(vg);
    }

    /**
     * Uses the same title layout as addTitle; the two differ only in which field keeps the
     * TextView.
     */
    public void addHeader(String header) {
        ViewGroup vg = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.action_sheet_child_title, null);
        headerView = vg.findViewById(R.id.tv);
        headerView.setText(header);

        AppUtils.applyTheme(activity, headerView);
        AppUtils.setupDivider(activity, vg.findViewById(R.id.viewLine));

        container.addView(vg);
    }

    public void addTitle(String title) {
        ViewGroup vg = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.action_sheet_child_title, null);
        titleView = vg.findViewById(R.id.tv);

        AppUtils.applyTheme(activity, titleView);
        AppUtils.setupDivider(activity, vg.findViewById(R.id.viewLine));

        titleView.setText(title);

        container.addView(vg);
    }

    /**
     * Always enabled, with the layout's default font. listener must be non-null because the click
     * handler calls it directly.
     */
    public void addButton(String buttonText, final View.OnClickListener listener) {
        ViewGroup vg = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.action_sheet_child_button, null);
        TextView tv = vg.findViewById(R.id.tv);
        vg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                AppSettings.animateClick(v);
                dialog.dismiss();
            }
        });
        tv.setText(buttonText);

        AppUtils.applyTheme(activity, tv);
        AppUtils.setupDivider(activity, vg.findViewById(R.id.viewLine));
        container.addView(vg);
    }

    public void addButton(String buttonText, final View.OnClickListener listener, boolean enabled) {
        ViewGroup vg = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.action_sheet_child_button, null);
        TextView tv = vg.findViewById(R.id.tv);

        if (enabled) {
            AppUtils.applyTheme(activity, tv);
            vg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    AppSettings.animateClick(v);
                    dialog.dismiss();
                }
            });
        } else {
            // disabled button
            AppUtils.applyDimTheme(activity, tv);
        }

        tv.setText(buttonText);

        AppUtils.setupDivider(activity, vg.findViewById(R.id.viewLine));

        container.addView(vg);
    }

    public void show() {
        // The generated cancel row only animates and dismisses; nothing is reported except through
        // dismissListener.
        if (!hasCancelButton) {
            final ViewGroup vg = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.action_sheet_child_button, null);
            final TextView tv = vg.findViewById(R.id.tv);
            vg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppSettings.animateClick(v);
                    dialog.dismiss();
                }
            });
            tv.setText(AppUtils.isEmpty(cancelText) ? activity.getString(R.string.cancel) : cancelText);

            AppUtils.setupDivider(activity, vg.findViewById(R.id.viewLine));
            AppUtils.applyTheme(activity, tv);

            container.addView(vg);
        }

        // Example: 0 gives the standard faded dialog. A nonzero dark color on a phone with a dark
        // theme gives a translucent no-title window whose status bar takes that color.
        if (statusBarColor == 0) {
            // not full screen (normal)
            dialog = AppUtils.createDialog(activity, R.style.dialogAnimFadeInOut);
        } else {
            // full screen (transparent)
            if (AppUtils.isTablet(activity)) {
                // Tablets get the fullscreen translucent theme, so no status bar color is applied
                // there.
                dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            } else {
                dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    // A light theme ignores statusBarColor. It uses a white bar with dark icons so
                    // the icons stay readable.
                    if (AppSettings.isLightTheme(activity)) {
                        dialog.getWindow().setStatusBarColor(Color.WHITE);
                        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        dialog.getWindow().setStatusBarColor(statusBarColor);
                    }
                }
            }

            // Only this branch sets the fade animation and keeps the keyboard hidden, because
            // these windows do not come from createDialog.
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimFadeInOut;
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        dialog.setContentView(contentView);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // setCancelable governs the back key. The backdrop tap on rlParent is wired only when
        // cancelable is true, so a non-cancelable sheet closes only through its rows.
        dialog.setCancelable(cancelable);
        if (cancelable) {
            contentView.findViewById(R.id.rlParent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null)
                    dismissListener.onDismiss();
            }
        });

        // Calling show() again would append a second cancel row to the same container.
        dialog.show();
    }

    public interface DismissListener {
        void onDismiss();
    }

}
