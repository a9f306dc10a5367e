/*
 * Click handler that plays the shared click animation on the tapped view, then closes the settings
 * dialog it was given.
 */
package app.player;

import android.view.View;
import app.settings.AppSettings;

public class DismissOnClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    public DismissOnClickListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppSettings.animateClick(view);
        fragment.dismiss();
    }
}
