package app.player;

import android.view.View;

import app.ads.AppSettings;

public class UpClickListener implements View.OnClickListener {
    public final FileBrowserFragment browser;

    public UpClickListener(FileBrowserFragment fileBrowserFragment) {
        browser = fileBrowserFragment;
    }

    /**
     * At the root this closes the dialog, which matches the Back key handling.
     */
    public void onClick(View view) {
        AppSettings.onViewClicked(view);
        if (browser.currentDir.getPath().equals(browser.rootPath)) {
            browser.d(false);
        } else {
            browser.loadFolder(browser.currentDir.getParentFile());
        }
    }
}
