/*
 * Handles a tap on a cell of the media grid. With nothing selected, it opens the preview at that
 * position. Otherwise it flips that item's selected flag, refreshes the grid and lets
 * updateSelectionUi recount selectedCount and redraw the header.
 */
package app.player;

import android.view.View;
import android.widget.AdapterView;

public class GridItemClickListener implements AdapterView.OnItemClickListener {

    public final MediaFileDialog dialog;

    public GridItemClickListener(MediaFileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1,
                            int position, long id) {
        if (dialog.selectedCount == 0)
            MediaFileDialog.openPreview(dialog, position);
        else {
            dialog.items.get(position).selected = !dialog.items.get(position).selected;
            dialog.adapter.notifyDataSetChanged();

            dialog.updateSelectionUi();
        }    }
}
