/*
 * Lets a finger drag the child view while keeping it inside the parent, and reports touch start,
 * touch end and taps to the callback. Down records the finger's screen position and the child's
 * position. Each move then places the child at that start plus the finger's offset.
 */
package app.main.callbacks.swipe;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Drags the child view inside its parent's bounds; a touch that does not move is a tap.
 */
public class SwipeTouchListener implements View.OnTouchListener {
    public final View child;
    public final View parent;
    public final SwipeCallback callback;
    public float downX, downY, startX, startY;
    public boolean moved;

    public SwipeTouchListener(View child, View parent, SwipeCallback callback) {
        this.child = child;
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used so the child's own movement does not shift the
                // reference the offsets are measured from.
                downX = event.getRawX();
                downY = event.getRawY();
                startX = child.getX();
                startY = child.getY();
                moved = false;
                callback.onTouchStart(view);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                // Nothing moves until either offset exceeds the touch slop; after that, moved
                // stays true, so small later offsets still drag.
                if (moved || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    moved = true;
                    // The position is clamped to the parent. For example, with parent width 1000,
                    // child width 200, startX 700 and dx 250, min(950, 800) gives x = 800.
                    child.setX(Math.max(0, Math.min(startX + dx, parent.getWidth() - child.getWidth())));
                    child.setY(Math.max(0, Math.min(startY + dy, parent.getHeight() - child.getHeight())));
                }
                return true;
            case MotionEvent.ACTION_UP:
                callback.onTouchEnd(view);
                // A touch counts as a tap only when it never passed the slop; onTouchEnd is
                // reported either way, before onTap.
                if (!moved) {
                    callback.onTap();
                }
                return true;
            default:
                return true;
        }
    }

    public interface SwipeCallback {
        void onTap();

        void onTouchStart(View view);

        void onTouchEnd(View view);
    }
}
