/*
 * Click listener that does nothing; the fragment passed in is not kept.
 */
package app.dialog2;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener(PermissionDialogFragment fragment) {}

    @Override
    public void onClick(View view) {

    }
}
