/*
 * Handles taps in the folder picker's list. Row 0 goes straight to the picker's selection callback
 * and closes the picker. Any other row opens a popup that either selects that entry the same way
 * or opens it. Opening first saves the list's first visible row under the current folder's path in
 * scrollPositions, then calls showFolder. If the entry no longer exists, a not-found message is
 * shown instead.
 */
package app.player;

import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupMenu;

import app.lib.media.R;
import app.ui.AppUtils;

import java.io.File;

public class FileItemClickListener implements AdapterView.OnItemClickListener {
    public final FolderPickerFragment browser;

    public FileItemClickListener(FolderPickerFragment browser) {
        this.browser = browser;
    }

    @Override
    public void onItemClick(AdapterView<?> a, View v, final int position, long id) {
        if (position == 0) {
            browser.selectionCallback.onFile(browser.entries.get(position).file);
            browser.dismiss();
        }
        else {
            PopupMenu popup = new PopupMenu(browser.activity, v);
            popup.getMenu().add(browser.getString(R.string.select));
            popup.getMenu().add(browser.getString(R.string.open));
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Menu items are added without ids, so the action is recognised by comparing
                    // the title with the same string resource that created it.
                    if (item.getTitle().equals(browser.getString(R.string.select))) {
                        browser.selectionCallback.onFile(browser.entries.get(position).file);
                        browser.dismiss();
                    }
                    else if (item.getTitle().equals(browser.getString(R.string.open))) {
                        File folder = browser.entries.get(position).file;
                        if (folder.exists()) {
                            // Remember scroll position for this folder when user goes there again
                            browser.scrollPositions.put(browser.currentFolder.getPath(), browser.listView.getFirstVisiblePosition());
                            browser.showFolder(folder);
                        }
                        else
                            AppUtils.showFileNotFound(browser.activity);
                    }

                    return true; //True if we consumed the event
                }
            });
            popup.show();
        }

    }
}
