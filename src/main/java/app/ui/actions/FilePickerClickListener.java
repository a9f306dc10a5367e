package app.ui.actions;

import android.app.Activity;
import android.view.View;

import c.c.b.a.g.a.ke2;

import app.sdk.camera.callback.DismissCallback;
import app.camera.dialogs.CameraEffectDialog;
import app.camera.dialogs.CameraEffectDialog.CaptureListener;
import app.ui.AppUtils;

import java.io.File;

public final class FilePickerClickListener implements View.OnClickListener {
    
    public final b.f.a.j host;
    public final Activity activity;
    
    public FilePickerClickListener(b.f.a.j host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // The dialog's simple class name is both the guard key and the show tag, so repeated taps
        // open at most one camera dialog.
        if (AppUtils.canShowDialog(host, CameraEffectDialog.class.getSimpleName()))
            new CameraEffectDialog(new CaptureListener() {
                @Override
                public void onCaptured(File file) {
                    // The captured file is handed on exactly as a picked photo is in
                    // FileOpenClickListener.
                    ke2.a(activity, file);
                }
            }, new DismissCallback() {
                // Dismissing the camera dialog does nothing here.
                @Override
                public void onDismiss() {
                    
                }
            }).show(host, CameraEffectDialog.class.getSimpleName());
    }
}
