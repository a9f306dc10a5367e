// Stand-in for the maker's SDK zoomable image view: a plain ImageView, without pinch zoom.
package com.desasdk.media.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PinchImageView extends ImageView {
    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
