/*
 * Shows a dialog for walking the folder tree under the storage root and picking one file, which is
 * handed to the FileCallback before the dialog closes. loadFolder checks a folder, shows a
 * blocking progress sheet and starts a ScanTask on a new thread. The task sorts the entries,
 * filters them by viewMode into MediaItems, then posts ShowResultTask to the UI thread to bind a
 * FolderPickerAdapter and restore the saved scroll position. currentDir, items and scrollPositions
 * are shared with the click, menu and up listeners, which call loadFolder again to move between
 * folders.
 */
package app.player;

import androidx.fragment.app.DialogFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import app.settings.AppSettings;
import app.callback.FileCallback;
import app.dialog.ProgressSheet;
import app.filesort.FileNameComparator;
import app.media.MediaItem;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res2.ViewIds;
import app.ui.AppUtils;
import app.ui.LayoutUtils;
import app.ui.gallery.FolderPickerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

public class FileBrowserFragment extends DialogFragment {
    public FolderPickerAdapter adapter;
    public FileCallback listener;
    /**
     * Row 0 is the folder being shown and the rest are its kept entries in sorted order; each scan
     * replaces the whole list.
     */
    public ArrayList<MediaItem> items;
    /**
     * Storage root set in onCreateDialog; at this path Up and Back close the dialog instead of
     * going to the parent.
     */
    public String rootPath;
    /**
     * Picks the scan filter: 1 keeps images, 2 keeps video, 3 keeps audio-only files, and any
     * other value keeps every entry; folders pass in all modes.
     */
    public int viewMode;
    /**
     * Set by ScanTask when a scan starts, and null until the first listable folder is scanned.
     */
    public File currentDir;
    public ListView listView;
    public Dialog dialog;
    public Activity activity;
    // First visible list position of each visited folder, keyed by folder path
    public LinkedHashMap<String, Integer> scrollPositions = new LinkedHashMap<>();

    /**
     * Lists a folder asynchronously. A null argument does nothing, which is the case for the
     * parent of a filesystem root. A missing folder, or one whose listing returns null, shows a
     * not-found message. An unreadable one shows a file or folder access message.
     */
    public final void loadFolder(File file) {
        if (file == null) {
            return;
        }
        if (!file.exists()) {
            AppUtils.showFileNotFound(activity);
        } else if (!file.canRead()) {
            AppUtils.showMessage(activity, getString(file.isFile() ? StringIds.unableToAccessFile : StringIds.unableToAccessFolder));
        } else {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                // The progress sheet cannot be cancelled, so the list cannot be used until
                // ShowResultTask dismisses it.
                final ProgressSheet progressSheet = new ProgressSheet(activity);
                progressSheet.cancelable = false;
                progressSheet.show();
                new Thread(new ScanTask(this, file, listFiles, progressSheet)).start();
                return;
            }
            AppUtils.showFileNotFound(activity);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        this.activity = getActivity();
        this.dialog = AppUtils.createDialog(activity);
        this.dialog.setContentView(LayoutIds.dialog_listview);
        this.dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Only the release of Back is handled. Handling the press as well would go up two
                // levels per tap.
                if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                // At the root, or when the root could not be listed, Back closes the dialog instead
                // of going up. This keeps the browser from leaving the root folder.
                if (FileBrowserFragment.this.currentDir == null || FileBrowserFragment.this.currentDir.getPath().equals(FileBrowserFragment.this.rootPath)) {
                    FileBrowserFragment.this.dismiss();
                    return true;
                }
                FileBrowserFragment.this.loadFolder(FileBrowserFragment.this.currentDir.getParentFile());
                return true;
            }
        });
        dialog.show();
        listView = (ListView) dialog.findViewById(ViewIds.lv);
        LayoutUtils.setupDualIconToolbar(activity,
                dialog.findViewById(ViewIds.header),
                DrawableRes.ic_back, new UpClickListener(this),
                DrawableRes.ic_more, new MenuClickListener(this),
                getString(StringIds.chooseFile));
        AppUtils.applyBackground(activity, this.dialog.findViewById(ViewIds.layoutParent));
        listView.setOnItemClickListener(new ItemClickListener(this));
        listView.setOnItemLongClickListener(new FileLongClickListener(this));
        // rootPath must be set before the first loadFolder, because the scan compares against it
        // to label row 0 and the Back and Up handlers compare against it.
        rootPath = AppUtils.getStoragePath();
        loadFolder(new File(rootPath));
        return this.dialog;
    }

    @Override
    public void onResume() {
        AppSettings.loadBannerAd(activity, (FrameLayout) dialog.findViewById(ViewIds.layoutAd));
        super.onResume();
    }

    /**
     * Runs on a worker thread and builds the item list for one folder from an already fetched
     * listing, then hands off to the UI thread. It sets currentDir as soon as it starts, before
     * the list is shown.
     */
    private class ScanTask implements Runnable {
        public final FileBrowserFragment fragment;
        public final File dir;
        public final File[] files;
        public final ProgressSheet progress;

        public void run() {
            fragment.currentDir = dir;
            fragment.items = new ArrayList();
            // Row 0 stands for the folder itself. Its count is the raw listing length, taken
            // before hidden or media filtering, and at the root it gets the root-folder label
            // instead of the folder name.
            fragment.items.add(new MediaItem(dir, files.length, dir.getPath().equals(fragment.rootPath) ? fragment.getString(StringIds.rootFolder) : dir.getName(), "", AppUtils.getFileDate(activity, dir), false));
            // The listing array is sorted in place before filtering, so the list order follows
            // FileNameComparator.
            Arrays.sort(files, new FileNameComparator());
            for (File file : files) {
                // Each mode first drops hidden entries unless the show-hidden setting is on. Only
                // regular files are then tested for media, so folders always pass.
                if (viewMode == 1) {
                    if (!AppUtils.isShowHiddenFile(activity) && file.isHidden()) {
                        continue;
                    } else if (file.isFile()) {
                        // Only files that decode as an image wider than 2 px are listed
                        boolean isImage;
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Only the bounds are decoded, so no pixel memory is allocated for the
                            // check. A failed decode leaves outWidth at -1, and the file is
                            // skipped.
                            options.inJustDecodeBounds = true;
                            options.inInputShareable = true;
                            options.inPurgeable = true;
                            BitmapFactory.decodeFile(file.getPath(), options);
                            if (options.outWidth > 2) {
                                isImage = true;
                            } else {
                                isImage = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            isImage = false;
                        } catch (OutOfMemoryError e2) {
                            e2.printStackTrace();
                            isImage = false;
                        }
                        if (!isImage) {
                            continue;
                        }
                    }
                } else if (viewMode == 2) {
                    if (!AppUtils.isShowHiddenFile(activity) && file.isHidden()) {
                        continue;
                    } else if (file.isFile()) {
                        // Only files that contain a video track are listed
                        boolean hasVideo = false;
                        try {
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            retriever.setDataSource(activity, Uri.fromFile(file));
                            // The has-video key is checked for the value "yes". If the retriever
                            // throws, hasVideo stays false and the file is skipped.
                            hasVideo = "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO));
                            retriever.release();
                        } catch (Exception e) {
                        }
                        if (!hasVideo) {
                            continue;
                        }
                    }
                } else if (viewMode != 3) {
                    if (!AppUtils.isShowHiddenFile(activity) && file.isHidden()) {
                        continue;
                    }
                } else if (!AppUtils.isShowHiddenFile(activity) && file.isHidden()) {
                    continue;
                } else if (file.isFile()) {
                    // Only files with an audio track and no video track are listed
                    boolean isAudio;
                    try {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(activity, Uri.fromFile(file));
                        String hasVideo = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO);
                        String hasAudio = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
                        retriever.release();
                        // The has-audio key must be "yes" and the has-video key must not be. For
                        // example, a file with both keys set to "yes" is left out of the audio list.
                        isAudio = !"yes".equals(hasVideo) && "yes".equals(hasAudio);
                    } catch (Exception e) {
                        isAudio = false;
                    }
                    if (!isAudio) {
                        continue;
                    }
                }
                // Subfolders show their own entry count. For example, 5 entries uses the plural
                // pattern with "5", and 1 uses the singular. 0 also uses the singular, because
                // only counts above 1 take the plural.
                if (file.isDirectory()) {
                    File[] listFiles = file.listFiles();
                    if (listFiles != null) {
                        int length = listFiles.length;
                        MediaItem mediaItem = new MediaItem(file, length, file.getName(), String.format(getString(length > 1 ? StringIds.sItems : StringIds.sItem), "" + length), AppUtils.getFileDate(activity, file), false);
                        items.add(mediaItem);
                    } else {
                        items.add(new MediaItem(file, 0, file.getName(), String.format(getString(StringIds.sItem), "0"), AppUtils.getFileDate(activity, file), false));
                    }
                } else {
                    items.add(new MediaItem(file, 0, file.getName(), AppUtils.getFileSizeText(file), AppUtils.getFileDate(activity, file), false));
                }
            }
            // The adapter and the ListView must be changed on the UI thread, so the result is
            // posted there.
            fragment.activity.runOnUiThread(new ShowResultTask(this));
        }

        /**
         * Dismisses the progress sheet and binds a fresh adapter for the scanned items. If this
         * folder's path has a saved first visible position, the list jumps back to it; a folder
         * seen for the first time, or one cleared by a refresh, starts at the top.
         */
        private class ShowResultTask implements Runnable {
            private final ScanTask task;

            public void run() {
                task.progress.dismiss();
                task.fragment.adapter = new FolderPickerAdapter(task.fragment.activity,task.fragment.items, viewMode);
                task.fragment.listView.setAdapter(task.fragment.adapter);
                if (task.fragment.scrollPositions.containsKey(task.dir.getPath())) {
                    task.fragment.listView.setSelection(task.fragment.scrollPositions.get(task.dir.getPath()).intValue());
                }
            }

            public ShowResultTask(ScanTask task) {
                this.task = task;
            }
        }

        public ScanTask(FileBrowserFragment fragment, File dir, File[] files, ProgressSheet progress) {
            this.fragment = fragment;
            this.dir = dir;
            this.files = files;
            this.progress = progress;
        }
    }

    /**
     * The callback receives the chosen file and viewMode picks the scan filter; both stay fixed
     * for the life of the dialog.
     */
    public FileBrowserFragment(FileCallback callback, int viewMode) {
        listener = callback;
        this.viewMode = viewMode;
    }
}
