/*
 * Shows a popup dialog with a rotating spinner, a message, a progress bar, and Close and Action
 * buttons. show() inflates the layout, binds the views to public fields so callers can update
 * them, tints them with the app color, and starts the spinner. dismiss() can be called whether or
 * not show() has run.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.R;
import app.ui.AppUtils;
import app.settings.AppSettings;

public class ProgressSheet {

    public Dialog dialog;
    public Activity activity;
    /**
     * When true, show() lets the back key and a tap on layoutParent close the popup; when false,
     * only dismiss() closes it.
     */
    public boolean cancelable = true;
    public ImageView spinnerView;
    public TextView messageView;
    public String message;
    public ProgressBar progressBar;
    public Button closeButton, actionButton;

    public ProgressSheet(Activity activity) {
        this.activity = activity;
    }

    /**
     * The null check lets callers dismiss before show() without failing.
     */
    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    public void show() {
        dialog = AppUtils.createDialog(activity, R.style.dialogAnimFadeInOut);
        dialog.setContentView(R.layout.action_sheet_popup);
        dialog.setCancelable(cancelable);
        if (cancelable) {
            dialog.findViewById(R.id.layoutParent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // These view fields stay null until show() binds them, so callers can reach them only
        // after showing.
        spinnerView = dialog.findViewById(R.id.ivSpinner);
        messageView = dialog.findViewById(R.id.tvMessage);
        progressBar = dialog.findViewById(R.id.pbProgress);
        closeButton = dialog.findViewById(R.id.btClose);
        actionButton = dialog.findViewById(R.id.btAction);
        // An empty or null message is replaced by the localized processing string, and that string
        // is stored back in the field.
        if (AppUtils.isEmpty(message)) {
            message = activity.getString(R.string.processing);
        }
        messageView.setText(message);

        AppSettings.tintIcon(activity, spinnerView);
        // Progress tinting uses APIs added in Lollipop, so older devices keep the layout's default
        // colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressBar.getProgressDrawable().setTint(AppUtils.getColor(activity, R.color.border));
            progressBar.setProgressTintList(ColorStateList.valueOf(AppSettings.getAppColor(activity)));
        }
        closeButton.setTextColor(AppSettings.getAppColor(activity));
        actionButton.setTextColor(AppSettings.getAppColor(activity));
        // start spinner
        AppSettings.startAnimation(activity, spinnerView, R.anim.rotate_spinner);

        dialog.show();
    }

}
