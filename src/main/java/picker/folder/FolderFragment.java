/*
 * Shows the device's image folders as a list. While a background PhotoLoader queries the media
 * store, the empty view shows a spinner and a processing text. When loading ends, the loader adds
 * the folders to the adapter's list and switches the empty view to a no-data message. A tap on a
 * folder goes to FolderItemClickListener, which opens that folder's photo grid.
 */
package picker.folder;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.settings.AppSettings;
import androidx.fragment.app.Fragment;

import app.res2.AnimRes;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res2.ViewIds;
import app.ui.AppUtils;

import photopicker.model.FolderItem;

import photopicker.adapter.FolderAdapter;

import java.util.ArrayList;
import java.util.List;

public class FolderFragment extends Fragment {
    public ListView listView;
    public TextView emptyText;
    public ImageView emptyIcon;
    public FolderCallback callback;
    public Activity activity;
    public FolderAdapter adapter;
    public List<FolderItem> folders;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.photo_picker_fragment_folder, container, false);
    }

    public interface FolderCallback {
    }

    public FolderFragment(FolderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // The views come from the layout inflated in onCreateView, and getView is non-null only
        // after that.
        listView = getView().findViewById(ViewIds.lv);
        emptyText = getView().findViewById(ViewIds.tvEmpty);
        emptyIcon = getView().findViewById(ViewIds.ivEmpty);

        // The empty view stays visible as long as the list has no items, so it covers both the
        // loading phase and the case where no photos are found.
        listView.setEmptyView(getView().findViewById(ViewIds.empty));
        emptyText.setText(getString(StringIds.processing));
        emptyIcon.setImageResource(DrawableRes.ic_l_spinner);
        AppSettings.startAnimation(activity, emptyIcon, com.pelvitec.imageplace.R.anim.rotate_spinner);

        AppUtils.applyTheme(activity, (ImageView) getView().findViewById(ViewIds.ivEmpty));
        AppUtils.applyTheme(activity, emptyText);

        // The loader adds its folders to this same list on the UI thread.
        folders = new ArrayList<>();
        adapter = new FolderAdapter(activity, folders);
        listView.setAdapter(adapter);
        // activity and adapter are set before the thread starts because the loader reads both.
        new Thread(new PhotoLoader(this)).start();
        listView.setOnItemClickListener(new FolderItemClickListener(this));
    }
}
