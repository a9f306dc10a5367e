/*
 * Handles the right-hand header button of the media dialog. With no selection, it opens a popup
 * that flips the stored showFileInfo preference and, when the list has items, offers to select
 * them all. With a selection active, it shows a confirmation sheet whose OK button deletes the
 * selected items through MediaFileDialog.onDeleteConfirmed.
 */
package app.player;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.lib.media.R;
import app.media.MediaFlags;
import app.ui.AppUtils;
import app.dialog.ActionSheet;
import app.settings.AppSettings;

public class HeaderMenuClickListener implements View.OnClickListener {
    public final MediaFileDialog dialog;

    public HeaderMenuClickListener(MediaFileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppSettings.animateClick(v);

        if (dialog.selectedCount == 0) {
            PopupMenu popup = new PopupMenu(dialog.activity, v);
            // The label names the opposite of the current setting: if the stored preference
            // (defaulting to the dialog's showFileInfo field) is true, the label is hideFileInfo.
            // It is kept final so the click handler compares against exactly this text.
            final String title = AppUtils.getBooleanPref(dialog.activity, "showFileInfo", dialog.showFileInfo) ? dialog.getString(R.string.hideFileInfo) : dialog.getString(R.string.showFileInfo);
            popup.getMenu().add(title);
            // Select all is offered only when there is at least one item, since it loops over the
            // list and refreshes the adapter.
            if (dialog.items != null && dialog.items.size() > 0)
                popup.getMenu().add(dialog.getString(R.string.selectAll));
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getTitle().equals(title)) {
                        // The preference is written first and then read back for every item, so
                        // each item's showInfo matches the new value.
                        AppUtils.putBoolean(dialog.activity, "showFileInfo", !AppUtils.getBooleanPref(dialog.activity, "showFileInfo", dialog.showFileInfo));
                        if (dialog.items != null && dialog.adapter != null) {
                            for (int i = 0; i < dialog.items.size(); i++) {
                                MediaFlags mediaFlags = dialog.items.get(i);
                                mediaFlags.showInfo = AppUtils.getBooleanPref(dialog.activity, "showFileInfo", dialog.showFileInfo);
                            }
                            dialog.adapter.notifyDataSetChanged();
                        }
                    }
                    else if (item.getTitle().equals(dialog.getString(R.string.selectAll))) {
                        // Selects all items
                        for (int i = 0; i < dialog.items.size(); i++)
                            dialog.items.get(i).selected = true;

                        dialog.adapter.notifyDataSetChanged();
                        dialog.updateSelectionUi();
                    }

                    return true; //True if we consumed the event
                }
            });
            popup.show();
        }
        else {
            // Delete confirmation sheet
            ActionSheet sheet = new ActionSheet(dialog.activity);
            // One selected item uses the singular resource and more than one uses the plural. The
            // count is passed as a string, so three selected items fill the plural text with "3".
            final String sheetTitle = (dialog.selectedCount > 1) ? String.format(dialog.activity.getString(R.string.confirmDeleteSItems), dialog.selectedCount + "") : String.format(dialog.activity.getString(R.string.confirmDeleteSItem), dialog.selectedCount + "");

            sheet.addHeader(sheetTitle);
            sheet.addOkButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MediaFileDialog.onDeleteConfirmed(dialog);
                }
            });
            sheet.show();


        }
    }
}
