package app.player;

import android.view.View;

import app.settings.AppSettings;

/**
 * Back button for the folder picker: goes up one level, but never above rootPath.
 */
public class ParentFolderClickListener implements View.OnClickListener {
    public final FolderPickerFragment browser;

    public ParentFolderClickListener(FolderPickerFragment browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View v) {
        AppSettings.animateClick(v);//Prevent fast double-tap
        //If we're already in root folder then close since going up is not allowed
        if(browser.currentFolder == null || browser.currentFolder.getPath().equals(browser.rootPath))
            browser.dismiss();
        else
            browser.showFolder(browser.currentFolder.getParentFile());
    }
}
