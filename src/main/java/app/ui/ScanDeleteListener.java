package app.ui;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Deletes the media-store entry that a completed scan reports.
 */
public final class ScanDeleteListener implements MediaScannerConnection.OnScanCompletedListener {

    public final Context context;

    public ScanDeleteListener(Context context) {
        this.context = context;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The row is removed through the URI that the scanner returned; a failed scan returns none.
        if (uri != null) context.getContentResolver().delete(uri, null, null);
    }
}
