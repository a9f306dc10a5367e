/*
 * Handles long presses on the media grid. With nothing selected, it shows a popup to open the
 * preview, start a selection, show file info or delete the pressed item after confirmation. While
 * a selection is active, the press does nothing beyond being consumed. Deletion removes the file,
 * reports it, drops the item from the shared list and tells the dialog's change listener.
 */
package app.player;

import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupMenu;

import app.lib.media.R;
import app.ui.AppUtils;
import app.dialog.ActionSheet;

import java.io.File;

public class GridItemLongClickListener implements AdapterView.OnItemLongClickListener {

    public final MediaFileDialog dialog;

    public GridItemLongClickListener(MediaFileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View v, final int position, long id) {
        // selectedCount is the value last computed by updateSelectionUi, so it reflects selection
        // flags only as of that call.
        if (dialog.selectedCount == 0) {
            PopupMenu popup = new PopupMenu(dialog.activity, v);
            popup.getMenu().add(dialog.getString(R.string.open));
            popup.getMenu().add(dialog.getString(R.string.select));
            popup.getMenu().add(dialog.getString(R.string.info));
            popup.getMenu().add(dialog.getString(R.string.delete));

            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    if (item.getTitle().equals(dialog.getString(R.string.open)))
                        MediaFileDialog.openPreview(dialog, position);
                    else if (item.getTitle().equals(dialog.getString(R.string.select))) {
                        // This sets the flag rather than toggling it; updateSelectionUi then
                        // counts at least one selected item and switches the header to cancel,
                        // trash and the selected count.
                        dialog.items.get(position).selected = true;
                        dialog.adapter.notifyDataSetChanged();

                        dialog.updateSelectionUi();
                    }
                    else if (item.getTitle().equals(dialog.getString(R.string.info)))
                        AppUtils.showFileInfo(dialog.activity, new File(dialog.items.get(position).file.getPath()));
                    else if (item.getTitle().equals(dialog.getString(R.string.delete))) {
                        ActionSheet sheet = new ActionSheet(dialog.activity);
                        sheet.addHeader(dialog.activity.getString(R.string.confirmDeleteItem));
                        sheet.addOkButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The file is deleted and reported before the list entry is
                                // removed, because both calls read the item at position, the index
                                // captured when the long press happened.
                                AppUtils.deleteFile(new File(dialog.items.get(position).file.getPath()));
                                AppUtils.notifyFileDeleted(dialog.activity, dialog.items.get(position).file);
                                dialog.items.remove(position);
                                dialog.adapter.notifyDataSetChanged();

                                // The change listener is optional; when it is null, the
                                // notification is skipped.
                                if (dialog.changeListener != null)
                                    dialog.changeListener.onChanged();
                            }
                        });
                        sheet.show();
                    }
                    return true; //True if we consumed the event
                }
            });
            popup.show();
        }

        // The long press is consumed, so the grid does not also handle it as a normal click.
        return true;
    }
}
