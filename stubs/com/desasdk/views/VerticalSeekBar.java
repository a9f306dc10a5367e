// Stand-in for the maker's SDK vertical seek bar: the platform SeekBar, turned upright.
package com.desasdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class VerticalSeekBar extends SeekBar {
    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRotation(270);
    }
}
