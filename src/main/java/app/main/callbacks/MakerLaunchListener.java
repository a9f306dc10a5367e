/*
 * Starts the maker screen for a photo picked in the photo picker dialog. It passes the photo
 * file's path as the filePath extra, which is the same key the camera capture launch uses.
 */
package app.main.callbacks;

import android.content.Intent;

import picker.dialog.PhotoPickerDialog;
import photopicker.model.PhotoItem;

import com.pelvitec.imageplace.MainActivity;
import com.pelvitec.imageplace.MakerActivity;

public class MakerLaunchListener implements PhotoPickerDialog.PhotoSelectListener {
    public final MainActivity activity;
    public MakerLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotoSelected(PhotoItem photoItem) {
        Intent intent = new Intent(this.activity.activity, MakerActivity.class);
        intent.putExtra("filePath", photoItem.file.getPath());
        this.activity.startActivity(intent);
        // This call comes right after startActivity, so the fade in and fade out apply to this
        // launch instead of the default transition.
        this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
