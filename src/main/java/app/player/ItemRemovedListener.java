/*
 * Lets the photo preview report a removed position; the dialog drops that item, refreshes the grid
 * and notifies its change listener if one is set.
 */
package app.player;

import app.marker.MediaCallback;

public class ItemRemovedListener implements MediaCallback {
    public final MediaFileDialog dialog;

    public ItemRemovedListener(MediaFileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemRemoved(int position) {
        dialog.items.remove(position);
        dialog.adapter.notifyDataSetChanged();

        if (dialog.changeListener != null)
            dialog.changeListener.onChanged();
    }
}
