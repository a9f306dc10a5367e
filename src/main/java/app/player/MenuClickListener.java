/*
 * Opens the FileBrowserFragment's popup menu with Refresh and a show or hide hidden files item,
 * and reloads the current folder after either one is picked.
 */
package app.player;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.io.File;

import app.settings.AppSettings;
import app.res2.StringIds;
import app.ui.AppUtils;

public class MenuClickListener implements View.OnClickListener {
    public final FileBrowserFragment browser;

    public MenuClickListener(FileBrowserFragment fileBrowserFragment) {
        browser = fileBrowserFragment;
    }

    public void onClick(View view) {
        AppSettings.animateClick(view);
        PopupMenu popupMenu = new PopupMenu(browser.activity, view);
        popupMenu.getMenu().add(browser.getString(StringIds.refresh));
        // The toggle label is chosen when the menu opens and kept for matching, because items are
        // told apart by title rather than by id.
        final String hiddenLabel = AppUtils.isShowHiddenFile(browser.activity) ? browser.getString(StringIds.hiddenFileHide) : browser.getString(StringIds.hiddenFileShow);
        popupMenu.getMenu().add(hiddenLabel);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getTitle().equals(browser.getString(StringIds.refresh))) {
                    // Refresh and the toggle both forget this folder's saved scroll position, so
                    // the reloaded list opens at its top. loadFolder then rescans the folder from
                    // disk.
                    browser.scrollPositions.remove(browser.currentDir.getPath());
                    browser.loadFolder(new File(browser.currentDir.getAbsolutePath()));
                    return true;
                } else if (!menuItem.getTitle().equals(hiddenLabel)) {
                    return true;
                } else {
                    // Flips the stored showHiddenFile setting, which ScanTask reads for every
                    // entry.
                    AppUtils.putBoolean(browser.activity, "showHiddenFile", !AppUtils.isShowHiddenFile(browser.activity));
                    browser.scrollPositions.remove(browser.currentDir.getPath());
                    browser.loadFolder(new File(browser.currentDir.getAbsolutePath()));
                    return true;
                }
            }
        });
        popupMenu.show();
    }
}
