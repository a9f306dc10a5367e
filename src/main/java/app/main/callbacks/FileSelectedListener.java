/*
 * Opens the maker screen for a captured file, passing the file's path as the filePath string
 * extra. Unlike the gallery launch, no transition override follows the start.
 */
package app.main.callbacks;

import android.content.Intent;

import app.camera.dialogs.CameraEffectDialog;

import com.pelvitec.imageplace.MainActivity;
import com.pelvitec.imageplace.MakerActivity;

import java.io.File;

public class FileSelectedListener implements CameraEffectDialog.CaptureListener {
    public final MainActivity activity;

    public FileSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCaptured(File file) {
        Intent intent = new Intent(this.activity.activity, MakerActivity.class);
        intent.putExtra("filePath", file.getPath());
        this.activity.startActivity(intent);
    }
}
