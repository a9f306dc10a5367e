/*
 * Opens a photo picker dialog on click and loads the chosen photo into the editor. The dialog is
 * created only when canShowDialog allows the simple-class-name tag, and the same tag is passed to
 * show. The selection callback hands the photo's file and the stored activity to Editor.loadPhoto.
 */
package app.ui.actions;

import androidx.fragment.app.FragmentManager;

import android.app.Activity;
import android.view.View;

import com.pelvitec.imageplace.Editor;

import picker.dialog.PhotoPickerDialog;
import picker.dialog.PhotoPickerDialog.PhotoSelectListener;
import photopicker.model.PhotoItem;
import app.ui.AppUtils;

public final class FileOpenClickListener implements View.OnClickListener {
    
    public final FragmentManager host;
    public final Activity activity;
    
    public FileOpenClickListener(FragmentManager host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        if (AppUtils.canShowDialog(host, PhotoPickerDialog.class.getSimpleName()))
            new PhotoPickerDialog(new PhotoSelectListener() {
                @Override
                public void onPhotoSelected(PhotoItem photo) {
                    Editor.loadPhoto(activity, photo.file);
                }
            }).show(host, PhotoPickerDialog.class.getSimpleName());
    }
}
