// Stand-in for the maker's SDK staggered grid: the platform GridView, its column count set in the
// layout.
package com.desasdk.views.staggeredgridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class StaggeredGridView extends GridView {
    public StaggeredGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
