/*
 * Builds each shared sheet directly on a fresh MainActivity and drives it through its public
 * fields: buttons, container rows and listeners. Each test checks what reaches the caller's
 * callback and whether the sheet's dialog is still showing. One-element arrays carry results out
 * of the lambdas and anonymous callbacks, because captured locals must be effectively final. The
 * last test covers the colour picker's saturation bar on its own: measure, layout and draw, how
 * drags are clamped, and how its state is restored into a new view.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.pelvitec.imageplace.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.colorpicker.SaturationView;
import app.res.ids.ViewIds;

/**
 * The rules of the shared sheets: ActionSheet's disabled choice, InputSheet's name check and
 * ColorPickerSheet's results.
 */
@RunWith(RobolectricTestRunner.class)
public class SheetsTest {
    MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void actionSheetDisabledChoiceRunsNothing() {
        // A one-element array, so the lambdas can write a result that the test then reads.
        final String[] chosen = {null};
        ActionSheet sheet = new ActionSheet(activity);
        // The third argument is expected to mark the choice as enabled: tapping row 0, added with
        // false, leaves chosen null and the sheet open.
        sheet.addButton("Here", v -> chosen[0] = "Here", false);
        sheet.addButton("There", v -> chosen[0] = "There", true);
        sheet.show();

        sheet.container.getChildAt(0).performClick();
        assertNull(chosen[0]);
        assertTrue(sheet.dialog.isShowing());

        // An enabled choice runs its listener and closes the sheet.
        sheet.container.getChildAt(1).performClick();
        assertEquals("There", chosen[0]);
        assertFalse(sheet.dialog.isShowing());
    }

    @Test
    public void inputSheetRefusesAnEmptyNameAndHandsOnAValidOne() {
        final String[] input = {null};
        InputSheet sheet = new InputSheet(activity);
        sheet.inputListener = text -> input[0] = text;
        sheet.show();
        // OK starts disabled while the field is empty and becomes enabled once text is entered.
        assertFalse(sheet.okButton.isEnabled());

        sheet.inputField.setText("holiday");
        assertTrue(sheet.okButton.isEnabled());
        sheet.okButton.performClick();
        assertEquals("holiday", input[0]);
        assertFalse(sheet.dialog.isShowing());
    }

    @Test
    public void anInputSheetClosesItsOwnDialogAndPutsItsCursorInTheFilteredText() {
        InputSheet first = new InputSheet(activity);
        InputSheet second = new InputSheet(activity);
        // The listener opens a second sheet while the first is closing; the first must close only
        // its own dialog, leaving the second showing.
        first.inputListener = text -> second.show();
        first.show();
        first.inputField.setText("holiday");
        first.okButton.performClick();
        assertFalse(first.dialog.isShowing());
        assertTrue(second.dialog.isShowing());

        // A filter that shortens the first text leaves the cursor at the end of what is kept.
        InputSheet limited = new InputSheet(activity);
        // LengthFilter(4) cuts "holiday" to "holi", and the cursor is expected at 4, the kept
        // length, rather than at 7.
        limited.filters = new InputFilter[]{new InputFilter.LengthFilter(4)};
        limited.initialText = "holiday";
        limited.show();
        assertEquals("holi", limited.inputField.getText().toString());
        assertEquals(4, limited.inputField.getSelectionEnd());
    }

    /**
     * Builds and shows a sheet whose last chosen colour is red, with a listener that writes the
     * confirmed or the original colour into the given arrays.
     */
    ColorPickerSheet colorSheet(final int[] confirmed, final int[] cancelled) {
        ColorPickerSheet sheet = new ColorPickerSheet(activity);
        sheet.selectedColor = Color.RED;
        sheet.callback = new ColorPickerSheet.ColorListener() {
            @Override
            public void onConfirm(int color) {
                confirmed[0] = color;
            }

            @Override
            public void onCancel(int originalColor) {
                cancelled[0] = originalColor;
            }
        };
        sheet.show();
        return sheet;
    }

    @Test
    public void colorSheetOkHandsBackThePickedColourAndCancelNone() {
        // 0 marks that no call came, because the colours used here are all non-zero.
        int[] confirmed = {0}, cancelled = {0};
        ColorPickerSheet sheet = colorSheet(confirmed, cancelled);
        ColorPicker picker = sheet.contentView.findViewById(ViewIds.colorPicker);
        // The wheel starts at the colour last chosen.
        assertEquals(Color.RED, picker.getColor());
        picker.setColor(Color.BLUE);
        // Container child 1 is expected to be OK: it hands back the wheel's current colour, blue,
        // and cancel is never called.
        sheet.container.getChildAt(1).performClick();
        assertEquals(Color.BLUE, confirmed[0]);
        assertEquals(0, cancelled[0]);

        // Reset, so the second sheet can show that cancel leaves confirmed untouched.
        confirmed[0] = 0;
        sheet = colorSheet(confirmed, cancelled);
        ((ColorPicker) sheet.contentView.findViewById(ViewIds.colorPicker)).setColor(Color.BLUE);
        // The last container child is cancel: it reports the colour the sheet opened with, red,
        // not the blue that was picked, and closes the sheet.
        sheet.container.getChildAt(sheet.container.getChildCount() - 1).performClick();
        assertEquals(0, confirmed[0]);
        assertEquals(Color.RED, cancelled[0]);
        assertFalse(sheet.dialog.isShowing());
    }

    @Test
    public void aSaturationBarMeasuresDrawsFollowsADragAndRestoresItsColour() {
        SaturationView bar = new SaturationView(activity, null);
        // Given a parent, so measure and layout run inside a view hierarchy.
        new FrameLayout(activity).addView(bar);
        // With no constraints, the bar must still report a positive natural size.
        bar.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(bar.getMeasuredWidth() > 0 && bar.getMeasuredHeight() > 0);
        bar.layout(0, 0, bar.getMeasuredWidth(), 200);
        bar.setColor(Color.RED);
        // Worked case: on a bar 200 px tall, saturation 0.5 puts the marker at y = 100.
        bar.setSaturation(0.5f);
        assertEquals(100, bar.selectedY);
        // Draws onto a bitmap of the laid-out size so the drawing code runs.
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), 200, Bitmap.Config.ARGB_8888)));

        // A drag past the top is held at white.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 50, 0));
        // At y = -20, above the bar, the colour is held at white; at y = 300, below the 200 px
        // bottom, it is held at the full colour, red.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, -20, 0));
        assertEquals(Color.WHITE, bar.getColor());
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, 300, 0));
        assertEquals(Color.RED, bar.getColor());

        // A new view given the saved state and the same layout returns red.
        SaturationView restored = new SaturationView(activity, null);
        restored.onRestoreInstanceState(bar.onSaveInstanceState());
        restored.layout(0, 0, bar.getWidth(), 200);
        assertEquals(Color.RED, restored.getColor());
    }
}
