/*
 * Full-screen dialog that lists the image, video and audio files of one folder in a staggered
 * grid, with a selection mode for bulk deletion. onCreateDialog builds the views, fills the items
 * list and attaches listener objects. Each listener holds this dialog and reads or changes its
 * public fields: items, adapter, selectedCount and the header views. updateSelectionUi must run
 * after any change to selection flags, since selectedCount is recomputed only there and the grid
 * and header listeners branch on it.
 */
package app.player;

import androidx.fragment.app.DialogFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.filesort.LastModifiedComparator;
import app.lib.media.R;
import app.ui.gallery.LibraryAdapter;
import app.media.MediaFlags;
import app.ui.AppUtils;
import app.ui.LayoutUtils;
import app.settings.AppSettings;
import com.desasdk.views.staggeredgridview.StaggeredGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MediaFileDialog extends DialogFragment {

    public Activity              activity;
    public Dialog dialog;
    public StaggeredGridView                          gridView;
    public ArrayList<MediaFlags> items;
    public LibraryAdapter                             adapter;
    public OnChangeListener changeListener;
    public boolean showFileInfo = false;

    public ImageView leftIcon;
    public ImageView trashButton;
    public TextView  titleView;

    public int    selectedCount = 0;
    /**
     * An empty path is replaced in onCreateDialog by the library path from settings, so a caller
     * can set another folder before the dialog is created.
     */
    public String folderPath    = "";

    /**
     * Shows the preview only if canShowDialog allows it for this tag in the child fragment
     * manager. The preview receives the same items list and reports removals through
     * ItemRemovedListener.
     */
    public static void openPreview(MediaFileDialog dialog, int position) {
        if (AppUtils.canShowDialog(dialog.getChildFragmentManager(), PhotoBrowserFragment2.class.getSimpleName()))
            new PhotoBrowserFragment2(dialog.items, position, new ItemRemovedListener(dialog)).show(dialog.getChildFragmentManager(), PhotoBrowserFragment2.class.getSimpleName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        dialog = AppUtils.createDialog(activity);
        dialog.setContentView(R.layout.dialog_gridview);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Back is handled only on key release and is routed to the left header icon, so it
                // behaves like that button: it clears a selection or closes the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    leftIcon.performClick();
                    return true;
                }
                return false;
            }
        });
        dialog.show();

        leftIcon = dialog.findViewById(R.id.ivLeft);
        trashButton = (ImageView) dialog.findViewById(R.id.ivRight);
        titleView = (TextView) dialog.findViewById(R.id.tvTitle);

        // Header
        LayoutUtils.setupDualIconToolbar(activity, dialog.findViewById(R.id.header), R.drawable.ic_back, new SelectionToggleClickListener(this), R.drawable.ic_more, new HeaderMenuClickListener(this), getString(R.string.library));

        gridView = (StaggeredGridView) dialog.findViewById(R.id.gv);
        gridView.setEmptyView(dialog.findViewById(R.id.empty));
        AppUtils.applyBackground(activity, dialog.findViewById(R.id.layoutParent));
        AppUtils.applyTheme(activity, (ImageView) dialog.findViewById(R.id.ivEmpty));
        AppUtils.applyTheme(activity, (TextView) dialog.findViewById(R.id.tvEmpty));

        items = new ArrayList<MediaFlags>();

        // Three columns share the width left after four paddings. With a 1080-pixel screen and
        // 16-pixel padding this gives (1080 - 64) / 3 = 338 pixels, rounded down.
        final int thumbWidth = (AppUtils.getScreenWidth(activity) - (getResources().getDimensionPixelSize(R.dimen.paddingNormal) * 4)) / 3;
        adapter = new LibraryAdapter(activity, items, thumbWidth);
        gridView.setAdapter(adapter);
        gridView.setEmptyView(dialog.findViewById(R.id.empty));

        if (AppUtils.isEmpty(folderPath))
            folderPath = AppSettings.getLibraryPath(activity);

        //Collect image, video and audio files
        File folder = new File(folderPath);
        if (folder.exists()) {
            File[] files = folder.listFiles();
            if (files != null && files.length > 0) {
                // Each accepted file is inserted at index 0, so the grid shows files in the
                // reverse of the comparator's order.
                Arrays.sort(files, new LastModifiedComparator());
                for (File file : files) {
                    // Directories are skipped, and a file is kept only if its MIME type is
                    // non-empty and starts with image, video or audio.
                    if (!file.isDirectory() && (!AppUtils.isEmpty(AppUtils.getMimeType(file)) && AppUtils.getMimeType(file).startsWith("image") || !AppUtils.isEmpty(AppUtils.getMimeType(file)) && AppUtils.getMimeType(file).startsWith("video") || !AppUtils.isEmpty(AppUtils.getMimeType(file)) && AppUtils.getMimeType(file).startsWith("audio"))) {
                        items.add(0, new MediaFlags(file, false, AppUtils.getBooleanPref(activity, "showFileInfo", showFileInfo)));
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }

        //Set click listeners
        gridView.setOnItemClickListener(new GridItemClickListener(this));
        gridView.setOnItemLongClickListener(new GridItemLongClickListener(this));

        return dialog;
    }

    public final void updateSelectionUi() {
        selectedCount = 0;
        for (int i = 0; i < items.size(); i++)
            if (items.get(i).selected)
                selectedCount++;

        // Update icons etc. based on selected count
        if (selectedCount > 0) {
            leftIcon.setImageResource(R.drawable.ic_cancel);
            trashButton.setImageResource(R.drawable.ic_trash);
            titleView.setText(String.format(getString(R.string.sSelected), selectedCount + ""));
        }
        else {
            leftIcon.setImageResource(R.drawable.ic_back);
            trashButton.setImageResource(R.drawable.ic_more);
            titleView.setText(getString(R.string.library));
        }
    }

    /**
     * Removes the first selected item found, then calls itself to rescan from the start; the break
     * stops this loop because the list has shifted. With three selected items this nests four
     * calls, the last finding none, and every level ends with updateSelectionUi.
     */
    public final void deleteSelectedItems() {
        for (int i = 0; i < items.size(); i++) {
            final MediaFlags item = items.get(i);
            if (item.selected) {
                items.remove(item);
                adapter.notifyDataSetChanged();

                // Delete file in background
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Deleting and reporting the file run on a new thread per item, while the
                        // list and grid were already updated on the calling thread.
                        AppUtils.deleteFile(item.file);
                        AppUtils.notifyFileDeleted(activity, item.file);
                    }
                }).start();

                deleteSelectedItems();
                break;
            }
        }
        updateSelectionUi();
    }

    @Override
    public void onResume() {
        // The banner ad is loaded into layoutAd each time the dialog resumes, before the
        // superclass call.
        AppSettings.loadBannerAd(activity, (FrameLayout) dialog.findViewById(R.id.layoutAd));
        super.onResume();
    }

    /**
     * Hook called after one item is deleted from the long-press menu or removed by the preview.
     */
    public interface OnChangeListener {
        void onChanged();
    }

    public static void onDeleteConfirmed(MediaFileDialog dialog) {
        dialog.deleteSelectedItems();
    }
}
