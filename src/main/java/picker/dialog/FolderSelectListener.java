/*
 * Carries the picker dialog into FolderFragment, and FolderItemClickListener casts the fragment's
 * callback back to this type to reach that dialog.
 */
package picker.dialog;

import picker.folder.FolderFragment;

public class FolderSelectListener implements FolderFragment.FolderCallback {
    public final PhotoPickerDialog dialog;

    public FolderSelectListener(PhotoPickerDialog dialog) {
        this.dialog = dialog;
    }
}
