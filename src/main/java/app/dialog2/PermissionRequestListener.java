package app.dialog2;

import android.view.View;

import b.f.a.f;
import b.f.a.i;

/**
 * Sends the permission request through the host activity and records when it was sent.
 */
public class PermissionRequestListener implements View.OnClickListener {

    public final PermissionDialogFragment fragment;

    @Override
    public void onClick(View view) {
        PermissionDialogFragment dialogFragment = this.fragment;
        String[] permissions = dialogFragment.permissions;
        int requestCode = this.fragment.requestCode;

        i manager = dialogFragment.s;
        if (manager == null) {
            throw new IllegalStateException("Fragment " + dialogFragment + " not attached to Activity");
        }
        // Permission request routed through the hosting activity
        f activity = ((f.b_2) manager).this$0;
        if (activity == null) {
            throw null;
        }
        if (requestCode == -1) {
            b.d.b.a_2.a(activity, permissions, requestCode);
        } else {
            f.b(requestCode);
            try {
                activity.h = true;
                // Packs the fragment's index plus one into the high 16 bits and the request code
                // into the low 16. For example, index 0 and code 1 give 65537.
                b.d.b.a_2.a(activity, permissions, ((activity.a(dialogFragment) + 1) << 16) + (requestCode & 65535));
            } finally {
                // The flag is reset even if the request throws.
                activity.h = false;
            }
        }
        // Read in z() to tell an immediate system denial from a later resume.
        this.fragment.lastSettingsOpenTime = System.currentTimeMillis();
    }

    public PermissionRequestListener(PermissionDialogFragment fragment) {
        this.fragment = fragment;
    }
}
