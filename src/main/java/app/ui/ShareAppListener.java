/*
 * Opens the system share chooser with a plain-text store link, built from the running app's
 * package name and titled with the shareApp string.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.res.StringIds;

/**
 * Shares the app's store page, the web link that RateAppListener falls back to.
 */
public final class ShareAppListener implements View.OnClickListener {
    public final Activity activity;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The package name is read at click time from the activity.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(StringIds.shareApp)));
    }

    public ShareAppListener(Activity activity) {
        this.activity = activity;
    }
}
