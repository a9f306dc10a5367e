/*
 * Hosts a two-step photo picker in a dialog: a folder list first, then a photo grid for the tapped
 * folder, both placed in the same content container by the child fragment manager. The state field
 * tracks the step. handleBack, reached from both the toolbar icon and the back key, either closes
 * the dialog or returns from the grid to the list. Results leave through one of two listeners: a
 * single photo through listener, or the selected list through callback.
 */
package picker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.AppSettings;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res2.ViewIds;
import app.ui.AppUtils;
import app.ui.LayoutUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import picker.folder.FolderFragment;
import picker.folder.PhotoFragment;
import photopicker.model.PhotoItem;

import java.util.ArrayList;
import java.util.List;

public class PhotoPickerDialog extends DialogFragment implements PhotoFragment.PhotoCallback {
    /**
     * This is 0 while the folder list shows and 1 after a folder is opened;
     * FolderItemClickListener raises it and handleBack lowers it.
     */
    public int state = 0;
    /**
     * Both counts only shape the grid title in FolderItemClickListener, where a maxCount of 0
     * drops the upper bound from the title.
     */
    public int minCount = 1;
    public int maxCount = 0;

    /**
     * A non-null listener means single-photo mode: the right icon becomes the file-browser button
     * and grid titles read choosePhoto.
     */
    public PhotoSelectListener listener;
    public PhotosSelectListener callback;

    public Activity activity;
    public List<PhotoItem> selectedPhotos;
    public View rootView;
    public TextView titleView;
    public ImageView doneIcon;
    public FragmentManager fragmentManager;
    public FolderFragment folderFragment;
    public Dialog dialog;

    public interface PhotosSelectListener {
        void onPhotosSelected(List<PhotoItem> photoList);
    }

    public interface PhotoSelectListener {
        void onPhotoSelected(PhotoItem photo);
    }

    public PhotoPickerDialog(PhotoSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Any state other than 0 or 1 leaves the dialog unchanged.
     */
    public static void handleBack(PhotoPickerDialog dialog) {
        if (dialog.state == 0) {
            dialog.dismiss();
        } else if (dialog.state == 1) {
            --dialog.state;
            // This clears picks made in the grid being left, so done cannot return photos from a
            // folder that is no longer shown.
            dialog.selectedPhotos.clear();
            // show the folder list again: this undoes the hide done in the folder click, bringing
            // the kept folder fragment back.
            dialog.fragmentManager.beginTransaction().show(dialog.folderFragment).commit();

            dialog.fragmentManager.popBackStack(0, 0);
            dialog.titleView.setText(dialog.getString(StringIds.chooseAlbum));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        dialog = AppUtils.createDialog(activity);
        // The dialog is shown here, before it is returned, and onResume later looks up the ad
        // container on it.
        dialog.show();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Only the key-up of back is consumed. Returning true there keeps the dialog's
                // default back handling from cancelling it, so back follows handleBack's steps.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    handleBack(PhotoPickerDialog.this);
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public void onResume() {
        AppSettings.loadBannerAd(activity, (FrameLayout) dialog.findViewById(ViewIds.layoutAd));
        // After the ad load; the ad container is looked up on the shown dialog.
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, and the view returned here becomes the dialog's
        // content.
        rootView = inflater.inflate(LayoutIds.photo_picker_dialog, null, false);

        titleView = rootView.findViewById(ViewIds.tvTitle);
        doneIcon = rootView.findViewById(ViewIds.ivRight);

        LayoutUtils.setupDualIconToolbar(
                activity, rootView.findViewById(ViewIds.header),
                DrawableRes.ic_back, new BackClickListener(this),
                DrawableRes.ic_done, new DoneClickListener(this),
                getString(StringIds.chooseAlbum));

        // The right icon is hidden until enough photos are picked; picking one photo has no done
        // step, so there it is a folder icon that opens the file browser.
        doneIcon.setVisibility(View.GONE);
        AppUtils.applyBackground(activity, rootView.findViewById(ViewIds.layoutParent));

        if (listener != null) {
            doneIcon.setVisibility(View.VISIBLE);
            doneIcon.setImageResource(DrawableRes.ic_folder);
            doneIcon.setOnClickListener(new CameraClickListener(this));
        }

        // These three fields must be set before any click runs, because handleBack and the folder
        // click use fragmentManager, folderFragment and selectedPhotos.
        fragmentManager = getChildFragmentManager();
        selectedPhotos = new ArrayList<>();
        folderFragment = new FolderFragment(new FolderSelectListener(this));

        // Adds the folder list into the content container, on the back stack.
        fragmentManager.beginTransaction().add(ViewIds.content, folderFragment).addToBackStack(null).commit();
        return rootView;
    }
}
