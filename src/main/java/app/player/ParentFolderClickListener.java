package app.player;

import android.view.View;

import base.common.util.AppSettings;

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
        AppSettings.preventDoubleClick(v);//Prevent fast double-tap
        //If we're already in root folder then close since going up is not allowed
        if(browser.currentFolder.getPath().equals(browser.rootPath))
            browser.d(false);
        else
            browser.showFolder(browser.currentFolder.getParentFile());
    }
}
