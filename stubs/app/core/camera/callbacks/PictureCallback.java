// Stand-in for the maker's camera SDK: receives a taken picture, or null when taking it failed.
package app.core.camera.callbacks;

import android.graphics.Bitmap;

public interface PictureCallback {
    void onPictureTaken(Bitmap bitmap);
}
