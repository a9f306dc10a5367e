/*
 * Handles the right toolbar icon in single-photo mode. It opens a FileBrowserFragment inside the
 * picker dialog, and when a file comes back it wraps that file in a PhotoItem, hands it to the
 * dialog's single-photo listener and closes the picker.
 */
package picker.dialog;

import android.view.View;

import app.callback.FileCallback;
import app.settings.AppSettings;
import app.player.FileBrowserFragment;
import app.ui.AppUtils;

import photopicker.model.PhotoItem;

import java.io.File;

public class CameraClickListener implements View.OnClickListener {
    public final PhotoPickerDialog dialog;

    public CameraClickListener(PhotoPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppSettings.animateClick(view);
        // The same simple class name is used as the tag both for the canShowDialog check and for
        // show below.
        if (AppUtils.canShowDialog(dialog.getChildFragmentManager(), FileBrowserFragment.class.getSimpleName())) {
            FileBrowserFragment browser = new FileBrowserFragment(new FileCallback() {
                @Override
                public void onFile(File file) {
                    // Only the file is set on the PhotoItem, and dialog.listener is used directly
                    // because onCreateView installs this listener only when it is non-null.
                    PhotoItem photo = new PhotoItem();
                    photo.file = file;
                    dialog.listener.onPhotoSelected(photo);
                    dialog.dismiss();
                }
            }, 1);
            browser.show(dialog.getChildFragmentManager(), FileBrowserFragment.class.getSimpleName());
        }
    }
}
