package app.player;

import android.view.View;
import android.widget.AdapterView;

import java.io.File;

import app.ui.AppUtils;

/**
 * Opening a folder saves the current scroll position first, so coming back to this folder restores
 * it. Choosing a file hands it to the listener and closes the browser.
 */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final FileBrowserFragment browser;

    public ItemClickListener(FileBrowserFragment fileBrowserFragment) {
        browser = fileBrowserFragment;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Row 0 is the current folder itself
        if (position != 0) {
            File file = browser.items.get(position).file;
            // A row whose file is gone since the list was loaded is reported as not found.
            if (file.isDirectory() || !file.exists()) {
                if (file.exists()) {
                    browser.scrollPositions.put(browser.currentDir.getPath(), browser.listView.getFirstVisiblePosition());
                    browser.loadFolder(file);
                } else {
                    AppUtils.showFileNotFound(browser.activity);
                }
            } else {
                browser.listener.onFile(file);
                browser.dismiss();
            }
        }
    }
}
