/*
 * Handles the folder picker's menu button, which has two actions. Refresh drops the saved scroll
 * position for the current folder and reloads it through showFolder. New Folder asks for a name in
 * an input sheet that is prefilled and fully selected. It creates the folder inside the current
 * one, reloads the listing and scrolls to the new entry. An existing name or a failed creation
 * shows a message instead.
 */
package app.player;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.lib.media.R;
import app.ui.AppUtils;
import app.dialog.InputSheet;
import app.settings.AppSettings;

import java.io.File;

public class NewFolderMenuClickListener implements View.OnClickListener {
    public final FolderPickerFragment browser;

    public NewFolderMenuClickListener(FolderPickerFragment browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View v) {
        AppSettings.animateClick(v);//Prevent accidental double-tap

        PopupMenu popup = new PopupMenu(browser.activity, v);
        popup.getMenu().add(browser.getString(R.string.refresh));
        popup.getMenu().add(browser.getString(R.string.newFolder));

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getTitle().equals(browser.getString(R.string.refresh))) {
                    // The entry stored under this folder's path is removed first, so the reload
                    // has no saved offset for it.
                    browser.scrollPositions.remove(browser.currentFolder.getPath());
                    browser.showFolder(new File(browser.currentFolder.getAbsolutePath()));
                }
                else if (item.getTitle().equals(browser.getString(R.string.newFolder))) {
                    InputSheet sheet = new InputSheet(browser.activity);
                    sheet.addTitle(browser.getString(R.string.newFolder));
                    sheet.hint = browser.getString(R.string.folderName);
                    sheet.initialText = "New Folder";
                    sheet.selectAllText = true;
                    sheet.inputListener = new InputSheet.InputListener() {
                        @Override
                        public void onInput(String input) {
                            // The name is appended as typed; in /sdcard/Music, the input Live
                            // gives /sdcard/Music/Live.
                            File newFolder = new File(browser.currentFolder.getPath() + "/" + input);
                            if (newFolder.exists())
                                AppUtils.showMessage(browser.activity, browser.getString(R.string.folderNameAlreadyExist));
                            else {
                                try {
                                    // mkdir returns false when the folder cannot be created, and
                                    // the catch covers thrown exceptions such as a
                                    // SecurityException, so both failures end in showError.
                                    if (newFolder.mkdir()) {
                                        browser.scrollPositions.remove(browser.currentFolder.getPath());
                                        // The following search over entries runs right after
                                        // showFolder. It finds the new folder only if showFolder
                                        // has already filled entries with the new listing; no
                                        // match leaves the list where it is.
                                        browser.showFolder(new File(browser.currentFolder.getAbsolutePath()));

                                        //Scroll to new folder
                                        for (int i = 0; i < browser.entries.size(); i++) {
                                            if (browser.entries.get(i).file.getPath().equals(newFolder.getPath())) {
                                                browser.listView.setSelection(i);
                                                break;
                                            }
                                        }
                                    } else
                                        AppUtils.showError(browser.activity);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AppUtils.showError(browser.activity);
                                }
                            }
                        }
                    };
                    sheet.show();
                }

                return true; //True if we consumed the event
            }
        });
        popup.show();

    }
}
