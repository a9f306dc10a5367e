/*
 * Dialog that lets the user walk the folder tree from the storage root and choose a folder, which
 * goes to the FileCallback given at construction. onCreateDialog builds the view, wires the
 * toolbar and item listeners, stores rootPath and shows the root. showFolder rebuilds the list for
 * any folder. Back climbs to the parent until the root, where it closes the dialog. Its fields are
 * public, and the listener classes get this fragment.
 */
package app.player;

import androidx.fragment.app.DialogFragment;

import android.widget.FrameLayout;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;

import app.callback.FileCallback;
import app.filesort.FileNameComparator;
import app.media.MediaItem;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res2.ViewIds;
import app.settings.AppSettings;
import app.ui.AppUtils;
import app.ui.LayoutUtils;
import app.ui.gallery.FolderListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

public class FolderPickerFragment extends DialogFragment {

    public Activity activity;
    public Dialog dialog;

    public ListView listView;
    public ArrayList<MediaItem> entries;
    public FolderListAdapter adapter;

    public File currentFolder;
    /**
     * Saved list positions keyed by folder path; showFolder restores the entry for a folder each
     * time that folder is listed.
     */
    public LinkedHashMap<String, Integer> scrollPositions = new LinkedHashMap<>();
    public String rootPath;
    public FileCallback selectionCallback;

    public FolderPickerFragment(FileCallback callback) {
        selectionCallback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        dialog = AppUtils.createDialog(activity);
        dialog.setContentView(LayoutIds.dialog_listview);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only key-up acts, so one Back press moves up a single level; returning true
                // consumes it, so the dialog closes only through the dismiss call here.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // currentFolder is set by the first successful showFolder; if the root could
                    // not be listed it stays null, and Back closes the dialog as at the root.
                    if (currentFolder == null || currentFolder.getPath().equals(rootPath))
                        FolderPickerFragment.this.dismiss();
                    else
                        showFolder(currentFolder.getParentFile());
                    return true;
                }
                return false;
            }
        });
        dialog.show();

        listView = dialog.findViewById(ViewIds.lv);

        LayoutUtils.setupDualIconToolbar(activity, dialog.findViewById(ViewIds.header),
                DrawableRes.ic_back,
                new ParentFolderClickListener(this),
                DrawableRes.ic_more,
                new NewFolderMenuClickListener(this), getString(StringIds.chooseFolder));
        AppUtils.applyBackground(activity, dialog.findViewById(ViewIds.layoutParent));

        listView.setOnItemClickListener(new FileItemClickListener(this));

        // rootPath must be set before the first showFolder, which compares paths with it to label
        // the root entry and which Back checks against.
        rootPath = AppUtils.getStoragePath();
        showFolder(new File(rootPath));

        return dialog;
    }

    @Override
    public void onResume() {
        // The banner ad is loaded into the dialog's ad slot on every resume.
        AppSettings.loadBannerAd(activity, (FrameLayout) dialog.findViewById(ViewIds.layoutAd));
        super.onResume();
    }

    /**
     * displays the given folder, showing a list of its contents
     */
    public final void showFolder(final File theFolder) {
        // A null folder, such as the parent of the file-system root, is ignored and the current
        // listing stays.
        if (theFolder == null) return;

        if (!theFolder.exists()) {
            AppUtils.showFileNotFound(activity);
            return;
        }
        if (!theFolder.canRead()) {
            AppUtils.showMessage(activity, getString(
                    theFolder.isFile() ? StringIds.unableToAccessFile : StringIds.unableToAccessFolder));
            return;
        }

        File[] children = theFolder.listFiles();

        // listFiles returns null when the folder cannot be listed
        if (children == null) {
            AppUtils.showFileNotFound(activity);
        } else {
            // currentFolder changes only after the listing succeeds, so a failed move leaves both
            // Back and the list on the previous folder.
            currentFolder = theFolder;
            // A fresh list and adapter are built on each call; the first entry stands for the
            // folder itself and counts all its children, files and hidden ones included, while the
            // rows after it show only visible subfolders.
            entries = new ArrayList<>();
            adapter = new FolderListAdapter(activity, entries);
            listView.setAdapter(adapter);

            // create a special entry to represent the current folder
            entries.add(new MediaItem(
                    theFolder,
                    children.length,
                    theFolder.getPath().equals(rootPath) ? getString(StringIds.rootFolder) : theFolder.getName(),
                    "",
                    AppUtils.getFileDate(activity, theFolder),
                    false));

            Arrays.sort(children, new FileNameComparator());
            for( final File file : children)
                if (!file.isHidden() && !file.isFile()) {
                    // Each subfolder's own children are counted for its subtitle: 3 gives the
                    // plural string with "3", and 1 gives the singular; a folder that cannot be
                    // listed shows "0" in the singular form.
                    File[] list = file.listFiles();
                    if (list != null) {
                        int len = list.length;
                        entries.add(new MediaItem(file,
                                len,
                                file.getName(),
                                String.format(getString(len > 1 ? StringIds.sItems : StringIds.sItem), len + ""),
                                AppUtils.getFileDate(activity, file),
                                false));
                    } else {
                        entries.add(new MediaItem(file,
                                0,
                                file.getName(),
                                String.format(getString(StringIds.sItem), "0"),
                                AppUtils.getFileDate(activity, file),
                                false));
                    }
                }
            // The adapter must be told because the entries were added after the list was handed to
            // it.
            adapter.notifyDataSetChanged();

            // if we have a scroll position memorised for this folder, apply it
            if (scrollPositions.containsKey(theFolder.getPath())) {
                // A stored index is applied after the rebuild, so the list returns to where that
                // folder was left.
                int scrollPosition = scrollPositions.get(theFolder.getPath());
                listView.setSelection(scrollPosition);
            }
        }
    }
}
