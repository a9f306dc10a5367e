// Stand-in for the maker's camera SDK preview view: no GL renderer; frames are drawn plain, a grey
// preview under the frame colour, and queued events run on the main thread.
package app.core.camera.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class CameraView extends View {
    public FrameColor frameColor = new FrameColor();

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void queueEvent(Runnable event) {
        post(event);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.GRAY);
        canvas.drawColor(Color.argb((int) (frameColor.alpha * 255), (int) (frameColor.red * 255),
                (int) (frameColor.green * 255), (int) (frameColor.blue * 255)));
    }

    public interface OnCreateCallback {
        void createOver(boolean success);
    }

    public static class FrameColor {
        public float red, green, blue, alpha;
    }
}
