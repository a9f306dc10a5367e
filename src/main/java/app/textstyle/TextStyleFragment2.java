/*
 * Shows a title, a subtitle and today's date in one shared font and colour. `onCreateView` finds
 * the three text views, fills title and subtitle from `Editor` and formats the date, then applies
 * the static `fontPath` and `textColor`. Because those two fields are static, a newly created view
 * picks up the last choices made in any instance. A tap on the child layout goes through
 * `SwipeTouchListener` to `showMenu`, which offers a font list and a colour picker. `onCreateView`
 * has to run before the other methods, since they all use the views and `activity` it assigns.
 */
package app.textstyle;

import androidx.fragment.app.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import app.main.callbacks.swipe.SwipeTouchListener;
import app.dialog.ActionSheet;
import app.dialog.ColorPickerSheet;
import app.ui.AppUtils;

import com.pelvitec.imageplace.Editor;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.pelvitec.imageplace.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Fragment that shows three text lines (title, subtitle and date) in a shared font and colour; a
 * tap on the child layout opens a menu to change them.
 */
public class TextStyleFragment2 extends Fragment {

    /**
     * Shared by every instance of the fragment and starts as black. Only the colour picker's
     * confirm callback writes it, so live previews and cancels leave it alone.
     */
    public static int textColor = Color.BLACK;

    /**
     * Asset-relative path of the current font, shared by all instances and written on every
     * `applyFont` call. An empty string selects the platform's default typeface instead of loading
     * an asset.
     */
    public static String fontPath = "fonts/SVN-Kelson Sans Bold.otf";

    /**
     * Assigned in `onCreateView` and null before then. The menus, font loading and the `Editor`
     * lookups all need it.
     */
    public Activity activity;

    public ViewGroup rootView;
    public TextView titleText, subtitleText, dateText;
    /**
     * `layoutChild` gets the touch listener, and `layoutParent` is handed to that listener along
     * with it.
     */
    public View layoutParent, layoutChild;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();

        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_3, null);

        layoutParent = rootView.findViewById(R.id.layoutParent);
        layoutChild = rootView.findViewById(R.id.layoutChild);
        titleText = rootView.findViewById(R.id.tv1);
        subtitleText = rootView.findViewById(R.id.tv2);
        dateText = rootView.findViewById(R.id.tv3);

        Calendar cal = Calendar.getInstance();
        // Chooses a day-first or month-first pattern from `AppUtils.isDayBeforeMonth`. `MMM` gives
        // the month as an abbreviated name in the default locale. The date is formatted once per
        // view creation, so it is not refreshed while the view stays on screen.
        SimpleDateFormat sdf = new SimpleDateFormat(AppUtils.isDayBeforeMonth(activity) ? "dd MMM yyyy" : "MMM dd yyyy");
        dateText.setText(sdf.format(cal.getTime()));

        // Fills title and subtitle. The method is public, so it can be called again later to
        // refresh them.
        updateInfoTexts();
        // Writes the current path back into the static field unchanged and loads its typeface from
        // assets, restoring the last font choice.
        applyFont(fontPath);
        // The shared colour is applied the same way, so a new view shows the last confirmed one.
        titleText.setTextColor(textColor);
        subtitleText.setTextColor(textColor);
        dateText.setTextColor(textColor);

        attachSwipeListener();

        return rootView;
    }

    /**
     * Builds a top-level sheet with two buttons, "font" and "colour", each of which opens its own
     * second sheet when tapped. Only the top-level sheet is shown by this call, at the end.
     */
    public void showMenu() {
        ActionSheet sheet = new ActionSheet(activity);

        sheet.addHeader(getString(R.string.menuText));

        sheet.addButton(getString(R.string.textFont), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Font menu
                ActionSheet sheet = new ActionSheet(activity);

                sheet.addHeader(activity.getString(R.string.textFont));

                // The empty path makes `applyFont` take its default-typeface branch rather than
                // loading an asset.
                addFontOption(sheet, activity.getString(R.string.defaultText), "");

                // Each entry pairs a display label with a path under the assets root.
                // `Typeface.createFromAsset` throws a RuntimeException when no such file exists,
                // so a wrong path only fails when that entry is tapped. The "Kelson Sans Bold"
                // entry uses the same path as the static field's initial value.
                addFontOption(sheet, "Avo", "fonts/SVN-Avo.ttf");
                addFontOption(sheet, "Avo Bold", "fonts/SVN-Avo bold.ttf");
                addFontOption(sheet, "Avo Bold Italic", "fonts/SVN-Avo bold italic.ttf");
                addFontOption(sheet, "Avo Italic", "fonts/SVN-Avo italic.ttf");
                addFontOption(sheet, "Baby You Are A Star", "fonts/SVN-Baby Youre A Star.otf");
                addFontOption(sheet, "Be Cool", "fonts/SVN-Be Cool.otf");
                addFontOption(sheet, "Billo", "fonts/SVN-Billo.ttf");
                addFontOption(sheet, "Block", "fonts/SVN-Block.ttf");
                addFontOption(sheet, "Bree Serif", "fonts/BreeSerif.otf");
                addFontOption(sheet, "Bulgary", "fonts/SVN-Bulgary.otf");
                addFontOption(sheet, "Carington", "fonts/SVN-Carington.ttf");
                addFontOption(sheet, "Cheeky Rabbit", "fonts/SVN-Cheeky Rabbit.ttf");
                addFontOption(sheet, "Cherry Swash", "fonts/FS CherrySwash-Regular.otf");
                addFontOption(sheet, "Childish Reverie", "fonts/SVN-Childish Reverie.otf");
                addFontOption(sheet, "Cintra", "fonts/SVN-Cintra.otf");
                addFontOption(sheet, "Claytonia", "fonts/SVN-Claytonia.otf");
                addFontOption(sheet, "Clouds Caprice", "fonts/SVN-Clouds Caprice.otf");
                addFontOption(sheet, "Coder's Crux", "fonts/SVN-Coder's Crux.otf");
                addFontOption(sheet, "Consent", "fonts/SVN-Consent.otf");
                addFontOption(sheet, "Cotdien", "fonts/Cotdien Typeface.ttf");
                addFontOption(sheet, "Cottage & Farmhouse", "fonts/SVN-Cottage & Farmhouse.otf");
                addFontOption(sheet, "Cottage & Farmhouse Dots", "fonts/SVN-Cottage & Farmhouse Dots.otf");
                addFontOption(sheet, "Cucho", "fonts/Cucho.otf");
                addFontOption(sheet, "Curly", "fonts/BKV - Curly.otf");
                addFontOption(sheet, "Dear Jane", "fonts/SVN-Dear Jane.otf");
                addFontOption(sheet, "Desyrel", "fonts/SVN-Desyrel.otf");
                addFontOption(sheet, "Dominique", "fonts/SVN-Dominique.otf");
                addFontOption(sheet, "Egory Castle", "fonts/VL_Egorycastle.otf");
                addFontOption(sheet, "Elodie", "fonts/MTD Elodie.otf");
                addFontOption(sheet, "Erika Ormig", "fonts/SVN-Erika Ormig.otf");
                addFontOption(sheet, "Evergreen", "fonts/SVN-Evergreen.otf");
                addFontOption(sheet, "Every Movie Every Night", "fonts/SVN-Every Movie Every Night.ttf");
                addFontOption(sheet, "Fancy Melody", "fonts/MTD Fancy Melody.otf");
                addFontOption(sheet, "Feather", "fonts/MTD Feather.otf");
                addFontOption(sheet, "Fester", "fonts/Fester Bold.otf");
                addFontOption(sheet, "Freude", "fonts/SVN-Freude.otf");
                addFontOption(sheet, "Gallery Modern", "fonts/SVN-Gallery Modern.otf");
                addFontOption(sheet, "Gang of Three", "fonts/SVN-Gang of Three.otf");
                addFontOption(sheet, "Grand Hotel", "fonts/NVN GrandHotel VH.ttf");
                addFontOption(sheet, "Hand Of Sean Pro", "fonts/SVN-Hand Of Sean Pro.otf");
                addFontOption(sheet, "Harabara", "fonts/FS Harabara.ttf");
                addFontOption(sheet, "Hello", "fonts/SVN-Hello Headline.otf");
                addFontOption(sheet, "Hole Hearted", "fonts/SVN-Hole Hearted.ttf");
                addFontOption(sheet, "Holly Cakes", "fonts/SVN-Hollycakes.otf");
                addFontOption(sheet, "Hero", "fonts/SP3 - Hero.ttf");
                addFontOption(sheet, "Jealous", "fonts/SVN-Jealous.otf");
                addFontOption(sheet, "Jonitha Script", "fonts/SVN-Jonitha Script.otf");
                addFontOption(sheet, "Kahitna", "fonts/VL_Kahitna.otf");
                addFontOption(sheet, "Kelso", "fonts/SVN-Kelso.otf");
                addFontOption(sheet, "Kelson Sans Bold", "fonts/SVN-Kelson Sans Bold.otf");
                addFontOption(sheet, "Kelson Sans Light", "fonts/SVN-Kelson Sans Light.otf");
                addFontOption(sheet, "Kelson Sans Regular", "fonts/SVN-Kelson Sans Regular.otf");
                addFontOption(sheet, "Lalola", "fonts/Lalola.ttf");
                addFontOption(sheet, "Larch Shaded", "fonts/SVN-Larch Shaded.otf");
                addFontOption(sheet, "LeOsler", "fonts/SVN-LeOsler.otf");
                addFontOption(sheet, "Linotte", "fonts/Linotte Regular.ttf");
                addFontOption(sheet, "Little Pea", "fonts/SVN-Little Pea.otf");
                addFontOption(sheet, "Marsh Field", "fonts/HCKS-MarshfieldCursive-Regular.otf");
                addFontOption(sheet, "Merge", "fonts/SVN-Merge Regular.otf");
                addFontOption(sheet, "Mijas Ultra", "fonts/Mijas-Ultra.otf");
                addFontOption(sheet, "Momento", "fonts/SVN-Momento.ttf");
                addFontOption(sheet, "Monthoers", "fonts/UVF Monthoers.otf");
                addFontOption(sheet, "Mothica", "fonts/SVN-Mothica.otf");
                addFontOption(sheet, "Nabila", "fonts/Nabila.ttf");
                addFontOption(sheet, "Olivier", "fonts/SVN-Olivier.ttf");
                addFontOption(sheet, "One Day", "fonts/SVN-One Day.otf");
                addFontOption(sheet, "Owah Tagu Siam", "fonts/MTD Owah Tagu Siam NF.otf");
                addFontOption(sheet, "Palaima LC", "fonts/SVN-Palaima LC.otf");
                addFontOption(sheet, "Pequena Neo Bold", "fonts/SVN-Pequena Neo Black.otf");
                addFontOption(sheet, "Pequena Neo Regular", "fonts/SVN-Pequena Neo Regular.otf");
                addFontOption(sheet, "Pironv2", "fonts/VL_TFPironv2.otf");
                addFontOption(sheet, "Poky's", "fonts/SVN-Poky's.ttf");
                addFontOption(sheet, "Pony", "fonts/Pony.ttf");
                addFontOption(sheet, "Road Brush", "fonts/SVN-Roadbrush.otf");
                addFontOption(sheet, "Roger Type", "fonts/Rogertype VH.ttf");
                addFontOption(sheet, "Rounded", "fonts/SVN-Rounded.ttf");
                addFontOption(sheet, "Russell", "fonts/SVN-Russell.ttf");
                addFontOption(sheet, "Servetica", "fonts/SVN-Servetica Medium.otf");
                addFontOption(sheet, "Sign Painter House Script", "fonts/SVN-Sign Painter House Script.otf");
                addFontOption(sheet, "Snail", "fonts/SVN-Snail.ttf");
                addFontOption(sheet, "Square", "fonts/SVN-Square.ttf");
                addFontOption(sheet, "Stanley", "fonts/MTD Stanley.otf");
                addFontOption(sheet, "Summer Show", "fonts/MTD Summer Show.otf");
                addFontOption(sheet, "Swissquote Medium", "fonts/SVN-Swissquote Medium.otf");
                addFontOption(sheet, "Swissquote Regular", "fonts/SVN-Swissquote Regular.otf");
                addFontOption(sheet, "Tamarindo", "fonts/SVN-Tamarindo.otf");
                addFontOption(sheet, "Tango", "fonts/SVN-Tango.otf");
                addFontOption(sheet, "Tattoo", "fonts/iCielLordish-Regular.otf");
                addFontOption(sheet, "Titillium Bold", "fonts/SVN-Titillium bold.ttf");
                addFontOption(sheet, "Titillium Light", "fonts/SVN-Titillium light.ttf");
                addFontOption(sheet, "Titillium Medium", "fonts/SVN-Titillium medium.ttf");
                addFontOption(sheet, "Top Secret", "fonts/SVN-Top Secret.otf");
                addFontOption(sheet, "Traveling Typewriter", "fonts/SP3 - Traveling Typewriter.otf");
                addFontOption(sheet, "Truffaux Pro", "fonts/SVN-Truffaux Pro.otf");
                addFontOption(sheet, "Untold Story", "fonts/The Untold Story.otf");
                addFontOption(sheet, "Water", "fonts/SVN-Water Regular.otf");
                addFontOption(sheet, "Wednesday", "fonts/SVN-Wednesday.otf");
                addFontOption(sheet, "Yipes", "fonts/Yipes.otf");
                addFontOption(sheet, "Zelda Sans", "fonts/SVN-Zelda Sans.otf");
                addFontOption(sheet, "Zero", "fonts/SVN-Zero.ttf");

                sheet.show();
            }
        });

        sheet.addButton(getString(R.string.textColor), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local `sheet` shadows the outer action sheet inside this listener.
                ColorPickerSheet sheet = new ColorPickerSheet(activity);

                // Opens the picker on the last confirmed colour rather than on whatever the views
                // currently show.
                sheet.selectedColor = textColor;
                sheet.transparentBackground = true;

                // Live preview: every change recolours the three views without touching
                // `textColor`, so the stored value stays the last confirmed one until `onConfirm`.
                sheet.colorChangedListener = new ColorPicker.OnColorChangedListener() {
                    @Override
                    public void onColorChanged(int color) {
                        titleText.setTextColor(color);
                        subtitleText.setTextColor(color);
                        dateText.setTextColor(color);
                    }
                };

                sheet.callback = new ColorPickerSheet.ColorListener() {
                    @Override
                    public void onConfirm(int color) {
                        // The views already show this colour from the preview, so only the shared
                        // field needs updating here.
                        textColor = color;
                    }

                    @Override
                    public void onCancel(int color) {
                        // Repaints the three views with the colour the sheet hands back on cancel,
                        // undoing the preview. `textColor` is left as it was.
                        titleText.setTextColor(color);
                        subtitleText.setTextColor(color);
                        dateText.setTextColor(color);
                    }
                };

                sheet.show();
            }
        });

        sheet.show();
    }

    /**
     * The annotation silences the lint warning raised when a touch listener is set on a view
     * without `performClick` handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void attachSwipeListener() {
        // Each call installs a new `SwipeTouchListener`, replacing the one set before. It is
        // called from `onCreateView` and again after every font choice.
        layoutChild.setOnTouchListener(new SwipeTouchListener(layoutChild, layoutParent, new SwipeTouchListener.SwipeCallback() {
            @Override
            public void onTouchStart(View v) {

            }

            @Override
            public void onTouchEnd(View v) {

            }

            // Only the tap reaches this fragment; touch down and touch up are deliberately
            // ignored.
            @Override
            public void onTap() {
                showMenu();
            }
        }));
    }

    public void updateInfoTexts() {
        // Both strings come from `Editor`, with the hosting activity as context.
        titleText.setText(Editor.getLocation(activity));
        subtitleText.setText(Editor.getCountry(activity));
    }

    /**
     * The `fontPath` parameter shadows the static field, which is why the field is qualified with
     * the class name here and in `applyFont`. The last argument to `addButton` compares against
     * the static path when the menu is built, so it is false only for the entry matching the
     * current font. For example, with the initial value it is false only for "Kelson Sans Bold".
     */
    public final void addFontOption(ActionSheet sheet, String label, final String fontPath) {
        sheet.addButton(activity, label, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the chosen path and updates all three views, then swaps in a fresh touch
                // listener on the child layout.
                applyFont(fontPath);
                attachSwipeListener();
            }
        }, !TextStyleFragment2.fontPath.equals(fontPath), fontPath);
    }

    /**
     * Records the path before touching any view, so the static field changes even if loading the
     * typeface then throws.
     */
    public final void applyFont(String font) {
        TextStyleFragment2.fontPath = font;

        if (AppUtils.isEmpty(font)) {
            // A null typeface with `NORMAL` style resets each view to the platform default font.
            titleText.setTypeface(null, Typeface.NORMAL);
            subtitleText.setTypeface(null, Typeface.NORMAL);
            dateText.setTypeface(null, Typeface.NORMAL);
        } else {
            // Loads a new `Typeface` from assets on every call with no caching, and shares that
            // one object across all three views.
            Typeface tf = Typeface.createFromAsset(activity.getAssets(), font);
            titleText.setTypeface(tf);
            subtitleText.setTypeface(tf);
            dateText.setTypeface(tf);
        }
    }
}
