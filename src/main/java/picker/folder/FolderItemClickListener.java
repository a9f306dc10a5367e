/*
 * Opens the photo grid for a tapped folder. It sets the dialog title from the pick limits, clears
 * the folder's selection flags and packs its photos into a bundle for a new PhotoFragment. It then
 * hides the folder list, adds the grid on the back stack and advances the dialog state to 1.
 */
package picker.folder;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.res2.StringIds;
import app.res2.ViewIds;
import app.util.StringAndParcelUtils;

import androidx.fragment.app.Fragment;

import picker.dialog.FolderSelectListener;
import picker.dialog.PhotoPickerDialog;
import photopicker.model.PhotoItem;
import picker.model.PhotoList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FolderItemClickListener implements AdapterView.OnItemClickListener {
    public final FolderFragment folderFragment;

    public FolderItemClickListener(FolderFragment folderFragment) {
        this.folderFragment = folderFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        List<PhotoItem> photos = folderFragment.folders.get(position).photos;
        // The fragment's callback must be a FolderSelectListener, as PhotoPickerDialog creates it;
        // any other type fails this cast.
        PhotoPickerDialog dialog = ((FolderSelectListener) folderFragment.callback).dialog;
        TextView titleView;
        String title;

        // In single-photo mode the title is always choosePhoto. Otherwise, with minCount 2 and
        // maxCount 5, for example, the title is selectMinSMaxS filled with both counts, and with
        // maxCount 0 it is selectMinS with only the minimum.
        if (dialog.maxCount == 0) {
            titleView = dialog.titleView;
            if (dialog.listener == null) {
                title = String.format(dialog.getString(StringIds.selectMinS),
                        StringAndParcelUtils.appendIntAndString(new StringBuilder(), dialog.minCount, ""));
            } else {
                title = dialog.getString(StringIds.choosePhoto);
            }
        } else {
            titleView = dialog.titleView;
            if (dialog.listener == null) {
                title = String.format(dialog.getString(StringIds.selectMinSMaxS),
                        StringAndParcelUtils.appendIntAndString(new StringBuilder(), dialog.minCount, ""),
                        StringAndParcelUtils.appendIntAndString(new StringBuilder(), dialog.maxCount, ""));
            } else {
                title = dialog.getString(StringIds.choosePhoto);
            }
        }
        titleView.setText(title);

        new ArrayList<>();
        // The second argument lands in PhotoFragment's position field and reaches PhotoAdapter
        // from there.
        Fragment photoFragment = new PhotoFragment(dialog, dialog.maxCount);

        Bundle b = new Bundle();
        PhotoList pl = new PhotoList();
        Iterator<PhotoItem> iterator = photos.iterator();
        // Every photo in the folder starts unselected each time the folder is opened. PhotoLoader
        // puts the same PhotoItem objects in the all-photos entry and in their own folder, so this
        // reset clears them in both.
        while (iterator.hasNext()) {
            iterator.next().selected = false;
        }
        pl.photos = photos;
        b.putSerializable("list", pl);

        photoFragment.setArguments(b);

        // hide the folder list
        // Hides rather than removes the folder list, so it keeps its loaded data for the return in
        // handleBack.
        dialog.fragmentManager.beginTransaction().hide(dialog.folderFragment).commit();

        // 4097 is the open transition, for the photo grid being opened.
        dialog.fragmentManager.beginTransaction().add(ViewIds.content, photoFragment)
                .setTransition(4097).addToBackStack(null).commit();
        ++dialog.state;
    }
}
