/*
 * Lets the user pick a colour's saturation by dragging a pointer along a vertical bar that fades
 * from white at the top to the full colour at the bottom. setColor fixes hue and value in hsvColor
 * and redraws the gradient, setPositionY maps a y position to a colour, and showColor pushes that
 * colour to the pointer and the picker's centre. Until onSizeChanged sets height and the
 * saturation scale, every position maps to the top of the bar.
 */
package app.colorpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.larswerkman.holocolorpicker.ColorPicker;

public class SaturationView extends View {
  public ColorPicker colorPicker;
  public Shader gradient;
  public int selectedY, lastColor, color;
  public int height;
  public OnSaturationChangedListener saturationListener;
  /**
   * Set on press and cleared on release; move events reposition the pointer only while it is set.
   */
  public boolean touching;
  /**
   * Not a 0–1 value: onSizeChanged stores the bar height here, so setSaturation can turn a
   * saturation into pixels.
   */
  public float saturation;
  // The bar, the pointer's ring and fill, and the colour whose saturation the bar runs over.
  public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG), haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG), pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final RectF barRect = new RectF();
  public final float[] hsvColor = new float[3];
  // The pointer's diameter, which is also the view's width.
  public final int thickness;

  public SaturationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    thickness = Math.round(24 * getResources().getDisplayMetrics().density);
    haloPaint.setColor(0x50000000);
  }

  /**
   * Clamps y to the bar and takes y over height as the saturation, keeping hue and value; on a
   * 200-pixel bar, y 50 gives 0.25. Math.max keeps the division defined while height is 0. Callers
   * set selectedY themselves.
   */
  public final void setPositionY(int y) {
    if (y < 0) y = 0;
    if (y > height) {
      y = height;
    }
    color = Color.HSVToColor(new float[]{hsvColor[0], (float) y / Math.max(height, 1), hsvColor[2]});
    showColor();
  }

  /**
   * Shows the colour on the pointer and in the picker's centre, and redraws.
   */
  public final void showColor() {
    pointerPaint.setColor(color);
    if (colorPicker != null) {
      colorPicker.setNewCenterColor(color);
    }
    invalidate();
  }

  public void setOnSaturationChangedListener(OnSaturationChangedListener listener) {
    saturationListener = listener;
  }

  public OnSaturationChangedListener getOnSaturationChangedListener() {
    return saturationListener;
  }

  @Override
  public void onDraw(Canvas canvas) {
    canvas.drawRect(barRect, barPaint);
    canvas.drawCircle(getWidth() / 2f, selectedY, thickness / 2f, haloPaint);
    canvas.drawCircle(getWidth() / 2f, selectedY, thickness / 3f, pointerPaint);
  }

  /**
   * The width is the pointer's; the height comes from the spec, eight pointers long when free.
   */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The desired width and height.
    int desiredWidth = thickness;
    // At density 2, thickness is 48 pixels, so the free height is 384.
    int desiredHeight = thickness * 8;

    // We were told how big to be.
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    // Resolve the final height.
    switch (heightMode) {
      case MeasureSpec.EXACTLY:
        desiredHeight = heightSize;
        break;
      case MeasureSpec.AT_MOST:
        desiredHeight = Math.min(desiredHeight, heightSize);
        break;
      // UNSPECIFIED keeps the preferred height.
      case MeasureSpec.UNSPECIFIED:
        break;
    }
    height = desiredHeight;
    setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), height);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    height = h;
    // The pointer moves the whole height over the saturation range.
    saturation = h;
    // A strip a third of the pointer wide, centred across the view, over the full height.
    barRect.set((w - thickness / 3f) / 2, 0, (w + thickness / 3f) / 2, h);
    // Rebuilds the gradient for the new height, then moves the pointer to the base colour's
    // saturation scaled to that height.
    setColor(Color.HSVToColor(hsvColor));
    setSaturation(hsvColor[1]);
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public boolean onTouchEvent(MotionEvent e) {
    // Stops the parent from intercepting the rest of this gesture, so the drag stays with the bar.
    getParent().requestDisallowInterceptTouchEvent(true);

    float y = e.getY();

    switch (e.getAction()) {
      case MotionEvent.ACTION_DOWN:
        touching = true;
        // check if we're within the vertical bounds of the view
        if ((y >= 0) && (y <= height)) {
          selectedY = Math.round(y);
          setPositionY(Math.round(y));
        }
        break;

      case MotionEvent.ACTION_MOVE:
        if (touching) {
          if ((y >= 0) && (y <= height)) {
            selectedY = Math.round(y);
            setPositionY(Math.round(y));
          } else if (y < 0) {
            selectedY = 0;
            color = Color.WHITE;
            showColor();
          } else if (y > height) {
            selectedY = height;
            color = Color.HSVToColor(hsvColor);
            showColor();
          }
        }
        // ensure the listener is not null and last color value changed
        if (saturationListener != null && lastColor != color) {
          saturationListener.onSaturationChanged(color);
          lastColor = color;
        }
        break;

      case MotionEvent.ACTION_UP:
        touching = false;
        break;
    }

    return true;
  }

  /**
   * Takes hue and value from the new colour, builds the white-to-colour gradient over the current
   * height, and recomputes the picked colour at the pointer's current place.
   */
  public void setColor(int color) {
    int minY = 0;
    int maxY = minY + height;
    Color.colorToHSV(color, hsvColor);
    gradient =
        new LinearGradient(0, minY, 0, maxY, new int[]{Color.WHITE, color}, null,
            Shader.TileMode.CLAMP);
    barPaint.setShader(gradient);
    setPositionY(selectedY);
  }

  /**
   * Places the pointer at value times the scale; on a 300-pixel bar, 0.4 gives y 120.
   */
  public void setSaturation(float value) {
    int minY = 0;
    this.selectedY = Math.round(this.saturation * value) + minY;
    setPositionY(this.selectedY);
  }

  public int getColor() {
    return color;
  }

  public void setColorPicker(ColorPicker colorPicker) {
    this.colorPicker = colorPicker;
  }

  // parcelable

  @Override
  public Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();

    Bundle bundle = new Bundle();
    bundle.putParcelable("parent", superState);
    bundle.putFloatArray("color", hsvColor);
    float[] hsv = new float[3];
    Color.colorToHSV(color, hsv);
    bundle.putFloat("saturation", hsv[1]);
    return bundle;
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    Bundle bundle = (Bundle) state;

    Parcelable superState = bundle.getParcelable("parent");
    super.onRestoreInstanceState(superState);

    float[] hsvColor = bundle.getFloatArray("color");
    // setColor must run first: it rewrites hsvColor and the gradient that setSaturation then
    // places the pointer on.
    setColor(Color.HSVToColor(hsvColor));
    setSaturation(bundle.getFloat("saturation"));
  }

  /**
   * Receives the whole picked colour each time a drag changes it.
   */
  public interface OnSaturationChangedListener {
    void onSaturationChanged(int color);
  }
}
