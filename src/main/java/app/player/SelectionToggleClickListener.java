/*
 * Back or cancel button in the media dialog's header. With no selection it closes the dialog.
 * Otherwise it clears every item's selected flag, refreshes the grid and lets updateSelectionUi
 * reset the count and restore the back icon and title.
 */
package app.player;

import android.view.View;

import app.settings.AppSettings;

public class SelectionToggleClickListener implements View.OnClickListener {
    public final MediaFileDialog dialog;

    public SelectionToggleClickListener(MediaFileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppSettings.animateClick(v); //Prevent accidental double-tap

        if (dialog.selectedCount == 0)
            dialog.dismiss();
        else {
            //Deselect any items
            for (int i = 0; i < dialog.items.size(); i++)
                dialog.items.get(i).selected = false;

            dialog.adapter.notifyDataSetChanged();
            dialog.updateSelectionUi();
        }
    }
}
