/*
 * Shows one folder's photos in a staggered grid. It reads the PhotoList that
 * FolderItemClickListener put under the "list" key, copies the photos into its own list, and gives
 * them, a cell size and the picker dialog to PhotoAdapter.
 */
package picker.folder;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.res2.DimenRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.ui.AppUtils;

import photopicker.model.PhotoItem;
import picker.model.PhotoList;

import com.desasdk.views.staggeredgridview.StaggeredGridView;

import photopicker.adapter.PhotoAdapter;

import picker.dialog.PhotoPickerDialog;

import java.util.ArrayList;
import java.util.List;

public class PhotoFragment extends Fragment {
    /**
     * Holds the second constructor argument, which FolderItemClickListener passes as the dialog's
     * maxCount.
     */
    public int position;
    public StaggeredGridView gridView;
    public PhotoPickerDialog callback;
    public Activity activity;
    public PhotoAdapter adapter;
    public List<PhotoItem> photos;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.photo_picker_fragment_photo, container, false);
    }

    public interface PhotoCallback {
    }

    public PhotoFragment(PhotoPickerDialog callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        gridView = getView().findViewById(ViewIds.gv);
        PhotoList photoList = (PhotoList) getArguments().getSerializable("list");
        photos = new ArrayList<>();
        photos.addAll(photoList.photos);
        // The cell width splits the screen into three columns after four paddings. For example, a
        // 1080 px screen with 16 px padding gives (1080 - 64) / 3 = 338, with integer division
        // dropping the remainder.
        int gridSize = (AppUtils.getScreenWidth(getActivity()) - (getResources().getDimensionPixelSize(DimenRes.paddingNormal) * 4)) / 3;
        adapter = new PhotoAdapter(activity, getChildFragmentManager(), photos, gridSize, position, callback);
        gridView.setAdapter(adapter);
    }
}
