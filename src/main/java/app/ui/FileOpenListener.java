package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;

import app.res.StringIds;

import java.io.File;
import java.lang.reflect.Method;

public final class FileOpenListener implements View.OnClickListener {

    public final Activity activity;
    public final File file;
    public final String mimeType;

    public FileOpenListener(File file, String mimeType, Activity activity) {
        this.file = file;
        this.mimeType = mimeType;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The path is encoded, so a name holding '#', '?' or '%' reaches the viewer whole.
        intent.setDataAndType(Uri.fromFile(file), mimeType);
        try {
            // Started for a result with request code 2. If no installed app handles the type, the
            // cannotOpenFile message is shown instead.
            activity.startActivityForResult(intent, 2);
        } catch (ActivityNotFoundException e) {
            AppUtils.showMessage(activity, activity.getString(StringIds.cannotOpenFile));
        }
    }
}
