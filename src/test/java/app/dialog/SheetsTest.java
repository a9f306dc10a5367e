package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.pelvitec.imageplace.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        final String[] chosen = {null};
        ActionSheet sheet = new ActionSheet(activity);
        sheet.addButton("Here", v -> chosen[0] = "Here", false);
        sheet.addButton("There", v -> chosen[0] = "There", true);
        sheet.show();

        sheet.container.getChildAt(0).performClick();
        assertNull(chosen[0]);
        assertTrue(sheet.dialog.isShowing());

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
        assertFalse(sheet.okButton.isEnabled());

        sheet.inputField.setText("holiday");
        assertTrue(sheet.okButton.isEnabled());
        sheet.okButton.performClick();
        assertEquals("holiday", input[0]);
        assertFalse(InputSheet.dialog.isShowing());
    }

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
        int[] confirmed = {0}, cancelled = {0};
        ColorPickerSheet sheet = colorSheet(confirmed, cancelled);
        ColorPicker picker = sheet.contentView.findViewById(ViewIds.colorPicker);
        // The wheel starts at the colour last chosen.
        assertEquals(Color.RED, picker.getColor());
        picker.setColor(Color.BLUE);
        sheet.container.getChildAt(1).performClick();
        assertEquals(Color.BLUE, confirmed[0]);
        assertEquals(0, cancelled[0]);

        confirmed[0] = 0;
        sheet = colorSheet(confirmed, cancelled);
        ((ColorPicker) sheet.contentView.findViewById(ViewIds.colorPicker)).setColor(Color.BLUE);
        sheet.container.getChildAt(sheet.container.getChildCount() - 1).performClick();
        assertEquals(0, confirmed[0]);
        assertEquals(Color.RED, cancelled[0]);
        assertFalse(sheet.dialog.isShowing());
    }
}
