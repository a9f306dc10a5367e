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

import app.common.AppSettings;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res2.ViewIds;
import app.ui.AppUtils;
import app.ui.LayoutUtils;

import b.f.a.c_2;
import b.f.a.j;
import b.f.a.k;

import picker.folder.FolderFragment;
import picker.folder.PhotoFragment;
import picker.model.PhotoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker shown as a dialog fragment with two screens: state 0 lists folders, state 1 shows the
 * photos of one folder.
 */
public class PhotoPickerDialog extends c_2 implements PhotoFragment.PhotoCallback {
    /**
     * Screen index: 0 is the folder list, 1 is the photo grid; back and folder clicks keep it in
     * step with the shown fragment.
     */
    public int state = 0;
    public int minCount = 1;
    /**
     * Zero means no upper limit; the folder click then builds a title with only the minimum.
     */
    public int maxCount = 0;

    /**
     * Single-photo result, used by the file browser path; when non-null the title reads "choose
     * photo" instead of the count range.
     */
    public PhotoSelectListener listener;
    /**
     * Multi-photo result, called from the done button with the current selection; may be null.
     */
    public PhotosSelectListener callback;

    public Activity activity;
    public List<PhotoItem> selectedPhotos;
    public View rootView;
    public TextView titleView;
    public ImageView doneIcon;
    public j fragmentManager;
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
     * Back from the folder list closes the dialog; back from the photo grid returns to the folder
     * list and drops the selection.
     */
    public static void handleBack(PhotoPickerDialog dialog) {
        if (dialog.state == 0) {
            dialog.d(false);
        } else if (dialog.state == 1) {
            // Lowered first so the state already says "folder list" while the fragment changes
            // run.
            --dialog.state;
            // The selection belongs to the folder being left, so it is cleared rather than carried
            // to the next folder.
            dialog.selectedPhotos.clear();
            k m = (k) dialog.fragmentManager;

            // show the folder list again
            b.f.a.a_2 r = new b.f.a.a_2(m);
            // Op 5 undoes the op 4 hide done in the folder click, bringing the kept folder
            // fragment back.
            r.a(new b.f.a.a_2.a_3(5, dialog.folderFragment));
            r.a();

            // Pops the photo grid that the folder click pushed onto the back stack.
            dialog.fragmentManager.a(0, 0);
            dialog.titleView.setText(dialog.a(StringIds.chooseAlbum));
        }
    }

    @Override
    public Dialog h(Bundle savedInstanceState) {
        activity = f();
        dialog = AppUtils.createDialog(activity);
        dialog.show();
        // Back is taken over so it steps between screens instead of dismissing the whole dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Only key-up acts, so one press runs handleBack once rather than on both down and
                // up.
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
    public void z() {
        AppSettings.loadAd(
                activity, (FrameLayout) dialog.findViewById(ViewIds.layoutAd));
        // Set after the ad load; the ad container is looked up on the shown dialog.
        G = true;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.photo_picker_dialog, null, false);

        titleView = rootView.findViewById(ViewIds.tvTitle);
        doneIcon = rootView.findViewById(ViewIds.ivRight);

        LayoutUtils.setupDualIconToolbar(
                activity, rootView.findViewById(ViewIds.header),
                DrawableRes.ic_back, new BackClickListener(this),
                DrawableRes.ic_done, new DoneClickListener(this),
                a(StringIds.chooseAlbum));

        // The right icon is hidden around layout styling, then shown again as a folder icon that
        // opens the file browser.
        doneIcon.setVisibility(View.GONE);
        AppUtils.applyLayoutStyle(activity, rootView.findViewById(ViewIds.layoutParent));

        doneIcon.setVisibility(View.VISIBLE);
        doneIcon.setImageResource(DrawableRes.ic_folder);
        doneIcon.setOnClickListener(new CameraClickListener(this));

        fragmentManager = i();
        selectedPhotos = new ArrayList<>();
        folderFragment = new FolderFragment(new FolderSelectListener(this));

        k m = (k) fragmentManager;
        b.f.a.a_2 r = new b.f.a.a_2(m);
        // Op 1 adds the folder list into the content container.
        r.a(ViewIds.content, folderFragment, null, 1);
        // add to back stack
        if (!r.j) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        r.i = true;
        r.k_3 = null;
        r.a();
        return rootView;
    }
}
