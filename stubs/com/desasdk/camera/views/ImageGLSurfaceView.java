// Stand-in for the maker's camera SDK GL image view: no renderer; it hands back the image it was
// given, drawn plain, with the filter config only kept.
package com.desasdk.camera.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

public class ImageGLSurfaceView extends View {
    public Bitmap bitmap;
    public String filterConfig = "";

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSurfaceCreatedCallback(SurfaceCreatedCallback callback) {
        post(callback::surfaceCreated);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }

    public void getResultBitmap(BitmapCallback callback) {
        callback.get(bitmap.copy(Bitmap.Config.ARGB_8888, false));
    }

    public interface SurfaceCreatedCallback {
        void surfaceCreated();
    }

    public interface BitmapCallback {
        void get(Bitmap bitmap);
    }
}
