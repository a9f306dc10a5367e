package app.player;

import android.view.View;

import b.d.b.b_2;

public class UpClickListener implements View.OnClickListener {
    public final FileBrowserFragment browser;

    public UpClickListener(FileBrowserFragment fileBrowserFragment) {
        browser = fileBrowserFragment;
    }

    /**
     * At the root this closes the dialog, which matches the Back key handling.
     */
    public void onClick(View view) {
        b_2.a(view);
        if (browser.currentDir == null || browser.currentDir.getPath().equals(browser.rootPath)) {
            browser.dismiss();
        } else {
            browser.loadFolder(browser.currentDir.getParentFile());
        }
    }
}
