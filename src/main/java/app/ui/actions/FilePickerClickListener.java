/*
 * Opens a camera effect dialog on click and, once a picture is captured, loads its file into the
 * editor. Capture goes through Editor.loadPhoto with the stored activity. The dialog is created
 * only when canShowDialog allows its simple-class-name tag, and show receives that same tag. The
 * dismiss callback has an empty body.
 */
package app.ui.actions;

import androidx.fragment.app.FragmentManager;

import android.app.Activity;
import android.view.View;

import com.pelvitec.imageplace.Editor;

import app.core.camera.callbacks.DismissCallback;
import app.camera.dialogs.CameraEffectDialog;
import app.camera.dialogs.CameraEffectDialog.CaptureListener;
import app.ui.AppUtils;

import java.io.File;

public final class FilePickerClickListener implements View.OnClickListener {
    
    public final FragmentManager host;
    public final Activity activity;
    
    public FilePickerClickListener(FragmentManager host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        if (AppUtils.canShowDialog(host, CameraEffectDialog.class.getSimpleName()))
            new CameraEffectDialog(new CaptureListener() {
                @Override
                public void onCaptured(File file) {
                    Editor.loadPhoto(activity, file);
                }
            }, new DismissCallback() {
                @Override
                public void onDismissed() {
                    
                }
            }).show(host, CameraEffectDialog.class.getSimpleName());
    }
}
