package app.dialog2;

import android.view.View;

/**
 * Sends the permission request through the host activity and records when it was sent.
 */
public class PermissionRequestListener implements View.OnClickListener {

    public final PermissionDialogFragment fragment;

    @Override
    public void onClick(View view) {
        this.fragment.requestPermissions(this.fragment.permissions, this.fragment.requestCode);
        // Read in onResume() to tell an immediate system denial from a later resume.
        this.fragment.lastSettingsOpenTime = System.currentTimeMillis();
    }

    public PermissionRequestListener(PermissionDialogFragment fragment) {
        this.fragment = fragment;
    }
}
