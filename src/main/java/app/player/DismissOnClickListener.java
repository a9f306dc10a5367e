package app.player;

import android.view.View;
import b.d.b.b_2;

/**
 * Settings toolbar back action: runs the shared click hook, then dismisses the settings dialog.
 */
public class DismissOnClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    public DismissOnClickListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        b_2.a(view);
        fragment.dismiss();
    }
}
