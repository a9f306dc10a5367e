package picker.folder;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.res2.StringIds;
import app.res2.ViewIds;
import app.util.StringAndParcelUtils;

import b.f.a.e;
import b.f.a.k;

import picker.dialog.FolderSelectListener;
import picker.dialog.PhotoPickerDialog;
import picker.model.PhotoItem;
import picker.model.PhotoList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Opening a folder sets the title from the counts, hides the folder list and pushes a photo grid
 * for that folder.
 */
public class FolderItemClickListener implements AdapterView.OnItemClickListener {
    public final FolderFragment folderFragment;

    public FolderItemClickListener(FolderFragment folderFragment) {
        this.folderFragment = folderFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        List<PhotoItem> photos = folderFragment.folders.get(i).photos;
        FolderFragment.FolderCallback callback = folderFragment.callback;
        // The cast holds because the dialog always builds the folder fragment with a
        // FolderSelectListener.
        PhotoPickerDialog dialog = ((FolderSelectListener) callback).dialog;
        TextView titleView;
        String title;

        // With no max, the title shows only the minimum, e.g. "select at least 1"; with max 5 it
        // shows both, 1 and 5.
        if (dialog.maxCount == 0) {
            titleView = dialog.titleView;
            if (dialog.listener == null) {
                title = String.format(dialog.a(StringIds.selectMinS),
                        StringAndParcelUtils.appendIntAndString(new StringBuilder(), dialog.minCount, ""));
            } else {
                title = dialog.a(StringIds.choosePhoto);
            }
        } else {
            titleView = dialog.titleView;
            if (dialog.listener == null) {
                title = String.format(dialog.a(StringIds.selectMinSMaxS),
                        StringAndParcelUtils.appendIntAndString(new StringBuilder(), dialog.minCount, ""),
                        StringAndParcelUtils.appendIntAndString(new StringBuilder(), dialog.maxCount, ""));
            } else {
                title = dialog.a(StringIds.choosePhoto);
            }
        }
        titleView.setText(title);

        new ArrayList<>();
        e photoFragment = new PhotoFragment(dialog, dialog.maxCount);

        Bundle b = new Bundle();
        PhotoList pl = new PhotoList();
        Iterator<PhotoItem> iterator = photos.iterator();
        // Earlier selections in this folder are reset, so the grid always opens with nothing
        // marked.
        while (iterator.hasNext()) {
            iterator.next().selected = false;
        }
        pl.photos = photos;
        b.putSerializable("list", pl);

        photoFragment.g(b);

        // hide the folder list
        k m = (k) dialog.fragmentManager;
        b.f.a.a_2 r = new b.f.a.a_2(m);
        // Op 4 hides rather than removes the folder list, so it keeps its loaded data for the
        // return in handleBack.
        r.a(new b.f.a.a_2.a_3(4, dialog.folderFragment));
        r.a();

        k m2 = (k) dialog.fragmentManager;
        b.f.a.a_2 r2 = new b.f.a.a_2(m2);
        r2.a(ViewIds.content, photoFragment, null, 1);
        // Sets the transaction's transition value for the photo grid being opened.
        r2.g = 4097;
        // add to back stack
        if (!r2.j) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        r2.i = true;
        r2.k_3 = null;
        r2.a();
        // Raised last, after both transactions are queued, to match the photo grid being on
        // screen.
        ++dialog.state;
    }
}
