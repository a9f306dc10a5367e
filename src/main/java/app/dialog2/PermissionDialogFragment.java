/*
 * Shows a dialog that asks for a set of runtime permissions and reports a grant through
 * dismissCallback. The allow button's listener calls requestPermissions and records the time in
 * lastSettingsOpenTime. A grant then arrives either in onRequestPermissionsResult or, after the
 * user returns from the app settings screen, in onResume; both paths set permissionGranted and
 * dismiss. onDismiss passes true to the callback only when permissionGranted is set, so a
 * back-press dismissal reports nothing.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.res.DrawableRes;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.callback.CheckedChangeListener;
import app.ui.AppUtils;
import app.ui.LayoutUtils;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import app.settings.AppSettings;

public class PermissionDialogFragment extends DialogFragment {

    public Activity activity;
    public TextView tvTitle, tvContent;
    public Button btAllow;
    public String[] permissions;
    /**
     * Clock time in milliseconds of the last request, written by the allow button's listener and
     * compared with the clock in onResume.
     */
    public long lastSettingsOpenTime = 0;
    /**
     * Set once the settings screen is launched, so that a later resume with every permission held
     * closes the dialog.
     */
    public boolean openedSettings = false;
    public boolean permissionGranted = false;
    /**
     * True: back closes only the dialog. False: back finishes the host activity.
     */
    public boolean dismissOnBack;
    /**
     * Read once in onCreateDialog, so it must be set before the dialog is built.
     */
    public String infoText = "";

    public CheckedChangeListener dismissCallback;

    public int requestCode = 1;
    public Dialog dialog;

    public PermissionDialogFragment(boolean dismissOnBack, String[] permissions, CheckedChangeListener dismissCallback) {
        this.dismissOnBack = dismissOnBack;
        this.permissions = permissions;
        this.dismissCallback = dismissCallback;
    }

    /**
     * Ignores results for other request codes. An empty grantResults array, from an interrupted
     * request, counts as not granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == this.requestCode) {
            boolean isGranted = grantResults.length > 0;
            for (int result : grantResults) {
                // Any result other than PERMISSION_GRANTED counts as a denial.
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    break;
                }
            }
            if (isGranted) {
                permissionGranted = true;
                // dismiss() leads to onDismiss, which sees permissionGranted and calls back with
                // true.
                dismiss();
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        dialog = AppUtils.createDialog(activity);
        dialog.setContentView(LayoutIds.dialog_request_permissions);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP handles each press once rather than on both down and
                // up. Returning true consumes the key, so the default cancel does not also run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (dismissOnBack) {
                        dismiss();
                    } else {
                        activity.finish();
                    }
                    return true;
                }
                return false;
            }
        });
        dialog.show();

        tvTitle = dialog.findViewById(ViewIds.tvInfoTitle);
        tvContent = dialog.findViewById(ViewIds.tvInfoContent);
        btAllow = dialog.findViewById(ViewIds.btAllow);
        // The header shows the app name and a blank left icon whose click does nothing.
        LayoutUtils.setupIconToolbar(activity, dialog.findViewById(ViewIds.header), DrawableRes.ic_null, new NoOpClickListener(this));
        AppUtils.applyBackground(activity, dialog.findViewById(ViewIds.layoutParent));
        AppUtils.applyTheme(activity, tvTitle);
        AppUtils.applyTheme(activity, tvContent);
        AppUtils.applyTheme(activity, btAllow);

        if (!AppUtils.isEmpty(infoText)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(infoText);
        }
        btAllow.setOnClickListener(new PermissionRequestListener(this));
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (permissionGranted) {
            // dismissCallback must be non-null whenever a grant can happen.
            dismissCallback.onCheckedChanged(true);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        // A single missing permission makes isGranted false. An empty permissions array counts as
        // granted.
        boolean isGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
                break;
            }
        }
        // A grant made from the system prompt is handled by onRequestPermissionsResult. This
        // branch only catches grants made on the settings screen.
        if (openedSettings && isGranted) {
            permissionGranted = true;
            dismiss();
        }
        // Resumed right after the request without a grant: the system denied it, so open the app settings
        if (!isGranted && System.currentTimeMillis() - lastSettingsOpenTime < 200) {
            // Example: a click at 1000 ms and a resume at 1150 ms give 150 < 200, so settings
            // open; a resume at 1300 ms does not. With the initial value 0, the difference is the
            // whole clock value.
            openedSettings = true;
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        AppSettings.loadBannerAd(activity, (FrameLayout) dialog.findViewById(ViewIds.layoutAd));
        super.onResume();
    }
}
