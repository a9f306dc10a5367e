/*
 * Toolbar up button for FileBrowserFragment. It moves to the parent of the current folder, but
 * closes the dialog at the storage root or before any folder has been scanned, the same as the
 * Back key.
 */
package app.player;

import android.view.View;

import app.settings.AppSettings;

public class UpClickListener implements View.OnClickListener {
    public final FileBrowserFragment browser;

    public UpClickListener(FileBrowserFragment fileBrowserFragment) {
        browser = fileBrowserFragment;
    }

    public void onClick(View view) {
        AppSettings.animateClick(view);
        if (browser.currentDir == null || browser.currentDir.getPath().equals(browser.rootPath)) {
            browser.dismiss();
        } else {
            browser.loadFolder(browser.currentDir.getParentFile());
        }
    }
}
