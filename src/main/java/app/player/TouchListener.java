/*
 * Hands each touch on its view to the fragment's gesture detector and returns whether the detector
 * consumed it.
 */
package app.player;

import android.view.MotionEvent;
import android.view.View;

public class TouchListener implements View.OnTouchListener
{
    public final VideoDialogFragment fragment;

    public TouchListener(VideoDialogFragment fragment)
    {
        this.fragment = fragment;
    }

    public boolean onTouch(View v, MotionEvent e)
    {
        return fragment.gestureDetector.onTouchEvent(e);
    }
}
