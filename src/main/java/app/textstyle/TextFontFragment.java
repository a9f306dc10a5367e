/*
 * Shows a title, a subtitle and today's date in three text views, and lets the user restyle them.
 * A tap on the child layout is detected by a SwipeTouchListener and opens an action sheet with a
 * font list and a colour picker. onCreateView must run first, because it captures the activity and
 * the views that every later method uses. A font choice goes through applyFont and a confirmed
 * colour through onConfirm, and both write the static fontPath and textColor that onCreateView
 * reads back. The colour is applied as the background of all three text views.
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

import app.ui.AppUtils;
import app.dialog.ActionSheet;
import app.dialog.ColorPickerSheet;
import app.main.callbacks.swipe.SwipeTouchListener;


import com.pelvitec.imageplace.Editor;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.pelvitec.imageplace.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TextFontFragment extends Fragment {

    /**
     * Both views are handed to SwipeTouchListener, but touches are listened for on the child only.
     */
    public View layoutParentView;
    public View layoutChildView;
    /**
     * Captured in onCreateView and used afterwards for strings, assets, action sheets and Editor
     * lookups, so it is null if those run before the view is created.
     */
    public Activity activity;
    public ViewGroup rootView;

    /**
     * Assigned in onCreateView; every font and colour update touches all three views together.
     */
    public TextView titleText, subtitleText, dateText;
    // Chosen font and color are kept across fragment instances
    public static String fontPath = "fonts/SVN-Childish Reverie.otf";
    /**
     * Starts as black and is replaced only when a colour is confirmed, never while the picker is
     * only previewing.
     */
    public static int textColor = Color.BLACK;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle b) {

        activity = getActivity();

        // init rootView
        rootView = (ViewGroup) layoutInflater.inflate(R.layout.fragment_4, null);
        layoutParentView = rootView.findViewById(R.id.layoutParent);
        layoutChildView = rootView.findViewById(R.id.layoutChild);
        titleText = rootView.findViewById(R.id.tv1);
        subtitleText = rootView.findViewById(R.id.tv2);
        dateText = rootView.findViewById(R.id.tv3);

        final Calendar c = Calendar.getInstance();
        // Chooses a day-first or month-first pattern, both with the abbreviated month name in the
        // default locale; the date is set once here and not refreshed while the view lives.
        SimpleDateFormat sdf = new SimpleDateFormat(AppUtils.isDayBeforeMonth(activity) ? "dd MMM yyyy" : "MMM dd yyyy");
        dateText.setText(sdf.format(c.getTime()));

        updateInfoText();
        // fontPath and textColor are static, so a font and colour chosen in an earlier instance
        // are applied again here, before the view is returned.
        applyFont(fontPath);
        // Restores the saved colour as each view's background, the same property the picker
        // previews on.
        titleText.setBackgroundColor(textColor);
        subtitleText.setBackgroundColor(textColor);
        dateText.setBackgroundColor(textColor);
        // Without this, taps on the child layout would not open the options menu.
        attachSwipeListener();

        return rootView;
    }

    /**
     * A new sheet is built on every tap, with two entries that each build and show their own sheet
     * when clicked.
     */
    public void showOptionsMenu() {

        final ActionSheet sheet = new ActionSheet(activity);
        sheet.addHeader(getString(R.string.menuText));

        sheet.addButton(getString(R.string.textFont), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final ActionSheet fontSheet = new ActionSheet(activity);
                fontSheet.addHeader(activity.getString(R.string.textFont));

                // The default entry passes an empty path, which applyFont turns into the system
                // typeface. Every other entry maps a display name to a file path under the app's
                // assets; if a path is absent from assets, Typeface.createFromAsset throws when
                // that entry is chosen.
                addFontOption(fontSheet, activity.getString(R.string.defaultText), "");
                addFontOption(fontSheet, "Avo", "fonts/SVN-Avo.ttf");
                addFontOption(fontSheet, "Avo Bold", "fonts/SVN-Avo bold.ttf");
                addFontOption(fontSheet, "Avo Bold Italic", "fonts/SVN-Avo bold italic.ttf");
                addFontOption(fontSheet, "Avo Italic", "fonts/SVN-Avo italic.ttf");
                addFontOption(fontSheet, "Baby You Are A Star", "fonts/SVN-Baby Youre A Star.otf");
                addFontOption(fontSheet, "Be Cool", "fonts/SVN-Be Cool.otf");
                addFontOption(fontSheet, "Billo", "fonts/SVN-Billo.ttf");
                addFontOption(fontSheet, "Block", "fonts/SVN-Block.ttf");
                addFontOption(fontSheet, "Bree Serif", "fonts/BreeSerif.otf");
                addFontOption(fontSheet, "Bulgary", "fonts/SVN-Bulgary.otf");
                addFontOption(fontSheet, "Carington", "fonts/SVN-Carington.ttf");
                addFontOption(fontSheet, "Cheeky Rabbit", "fonts/SVN-Cheeky Rabbit.ttf");
                addFontOption(fontSheet, "Cherry Swash", "fonts/FS CherrySwash-Regular.otf");
                addFontOption(fontSheet, "Childish Reverie", "fonts/SVN-Childish Reverie.otf");
                addFontOption(fontSheet, "Cintra", "fonts/SVN-Cintra.otf");
                addFontOption(fontSheet, "Claytonia", "fonts/SVN-Claytonia.otf");
                addFontOption(fontSheet, "Clouds Caprice", "fonts/SVN-Clouds Caprice.otf");
                addFontOption(fontSheet, "Coder's Crux", "fonts/SVN-Coder's Crux.otf");
                addFontOption(fontSheet, "Consent", "fonts/SVN-Consent.otf");
                addFontOption(fontSheet, "Cotdien", "fonts/Cotdien Typeface.ttf");
                addFontOption(fontSheet, "Cottage & Farmhouse", "fonts/SVN-Cottage & Farmhouse.otf");
                addFontOption(fontSheet, "Cottage & Farmhouse Dots", "fonts/SVN-Cottage & Farmhouse Dots.otf");
                addFontOption(fontSheet, "Cucho", "fonts/Cucho.otf");
                addFontOption(fontSheet, "Curly", "fonts/BKV - Curly.otf");
                addFontOption(fontSheet, "Dear Jane", "fonts/SVN-Dear Jane.otf");
                addFontOption(fontSheet, "Desyrel", "fonts/SVN-Desyrel.otf");
                addFontOption(fontSheet, "Dominique", "fonts/SVN-Dominique.otf");
                addFontOption(fontSheet, "Egory Castle", "fonts/VL_Egorycastle.otf");
                addFontOption(fontSheet, "Elodie", "fonts/MTD Elodie.otf");
                addFontOption(fontSheet, "Erika Ormig", "fonts/SVN-Erika Ormig.otf");
                addFontOption(fontSheet, "Evergreen", "fonts/SVN-Evergreen.otf");
                addFontOption(fontSheet, "Every Movie Every Night", "fonts/SVN-Every Movie Every Night.ttf");
                addFontOption(fontSheet, "Fancy Melody", "fonts/MTD Fancy Melody.otf");
                addFontOption(fontSheet, "Feather", "fonts/MTD Feather.otf");
                addFontOption(fontSheet, "Fester", "fonts/Fester Bold.otf");
                addFontOption(fontSheet, "Freude", "fonts/SVN-Freude.otf");
                addFontOption(fontSheet, "Gallery Modern", "fonts/SVN-Gallery Modern.otf");
                addFontOption(fontSheet, "Gang of Three", "fonts/SVN-Gang of Three.otf");
                addFontOption(fontSheet, "Grand Hotel", "fonts/NVN GrandHotel VH.ttf");
                addFontOption(fontSheet, "Hand Of Sean Pro", "fonts/SVN-Hand Of Sean Pro.otf");
                addFontOption(fontSheet, "Harabara", "fonts/FS Harabara.ttf");
                addFontOption(fontSheet, "Hello", "fonts/SVN-Hello Headline.otf");
                addFontOption(fontSheet, "Hole Hearted", "fonts/SVN-Hole Hearted.ttf");
                addFontOption(fontSheet, "Holly Cakes", "fonts/SVN-Hollycakes.otf");
                addFontOption(fontSheet, "Hero", "fonts/SP3 - Hero.ttf");
                addFontOption(fontSheet, "Jealous", "fonts/SVN-Jealous.otf");
                addFontOption(fontSheet, "Jonitha Script", "fonts/SVN-Jonitha Script.otf");
                addFontOption(fontSheet, "Kahitna", "fonts/VL_Kahitna.otf");
                addFontOption(fontSheet, "Kelso", "fonts/SVN-Kelso.otf");
                addFontOption(fontSheet, "Kelson Sans Bold", "fonts/SVN-Kelson Sans Bold.otf");
                addFontOption(fontSheet, "Kelson Sans Light", "fonts/SVN-Kelson Sans Light.otf");
                addFontOption(fontSheet, "Kelson Sans Regular", "fonts/SVN-Kelson Sans Regular.otf");
                addFontOption(fontSheet, "Lalola", "fonts/Lalola.ttf");
                addFontOption(fontSheet, "Larch Shaded", "fonts/SVN-Larch Shaded.otf");
                addFontOption(fontSheet, "LeOsler", "fonts/SVN-LeOsler.otf");
                addFontOption(fontSheet, "Linotte", "fonts/Linotte Regular.ttf");
                addFontOption(fontSheet, "Little Pea", "fonts/SVN-Little Pea.otf");
                addFontOption(fontSheet, "Marsh Field", "fonts/HCKS-MarshfieldCursive-Regular.otf");
                addFontOption(fontSheet, "Merge", "fonts/SVN-Merge Regular.otf");
                addFontOption(fontSheet, "Mijas Ultra", "fonts/Mijas-Ultra.otf");
                addFontOption(fontSheet, "Momento", "fonts/SVN-Momento.ttf");
                addFontOption(fontSheet, "Monthoers", "fonts/UVF Monthoers.otf");
                addFontOption(fontSheet, "Mothica", "fonts/SVN-Mothica.otf");
                addFontOption(fontSheet, "Nabila", "fonts/Nabila.ttf");
                addFontOption(fontSheet, "Olivier", "fonts/SVN-Olivier.ttf");
                addFontOption(fontSheet, "One Day", "fonts/SVN-One Day.otf");
                addFontOption(fontSheet, "Owah Tagu Siam", "fonts/MTD Owah Tagu Siam NF.otf");
                addFontOption(fontSheet, "Palaima LC", "fonts/SVN-Palaima LC.otf");
                addFontOption(fontSheet, "Pequena Neo Bold", "fonts/SVN-Pequena Neo Black.otf");
                addFontOption(fontSheet, "Pequena Neo Regular", "fonts/SVN-Pequena Neo Regular.otf");
                addFontOption(fontSheet, "Pironv2", "fonts/VL_TFPironv2.otf");
                addFontOption(fontSheet, "Poky's", "fonts/SVN-Poky's.ttf");
                addFontOption(fontSheet, "Pony", "fonts/Pony.ttf");
                addFontOption(fontSheet, "Road Brush", "fonts/SVN-Roadbrush.otf");
                addFontOption(fontSheet, "Roger Type", "fonts/Rogertype VH.ttf");
                addFontOption(fontSheet, "Rounded", "fonts/SVN-Rounded.ttf");
                addFontOption(fontSheet, "Russell", "fonts/SVN-Russell.ttf");
                addFontOption(fontSheet, "Servetica", "fonts/SVN-Servetica Medium.otf");
                addFontOption(fontSheet, "Sign Painter House Script", "fonts/SVN-Sign Painter House Script.otf");
                addFontOption(fontSheet, "Snail", "fonts/SVN-Snail.ttf");
                addFontOption(fontSheet, "Square", "fonts/SVN-Square.ttf");
                addFontOption(fontSheet, "Stanley", "fonts/MTD Stanley.otf");
                addFontOption(fontSheet, "Summer Show", "fonts/MTD Summer Show.otf");
                addFontOption(fontSheet, "Swissquote Medium", "fonts/SVN-Swissquote Medium.otf");
                addFontOption(fontSheet, "Swissquote Regular", "fonts/SVN-Swissquote Regular.otf");
                addFontOption(fontSheet, "Tamarindo", "fonts/SVN-Tamarindo.otf");
                addFontOption(fontSheet, "Tango", "fonts/SVN-Tango.otf");
                addFontOption(fontSheet, "Tattoo", "fonts/iCielLordish-Regular.otf");
                addFontOption(fontSheet, "Titillium Bold", "fonts/SVN-Titillium bold.ttf");
                addFontOption(fontSheet, "Titillium Light", "fonts/SVN-Titillium light.ttf");
                addFontOption(fontSheet, "Titillium Medium", "fonts/SVN-Titillium medium.ttf");
                addFontOption(fontSheet, "Top Secret", "fonts/SVN-Top Secret.otf");
                addFontOption(fontSheet, "Traveling Typewriter", "fonts/SP3 - Traveling Typewriter.otf");
                addFontOption(fontSheet, "Truffaux Pro", "fonts/SVN-Truffaux Pro.otf");
                addFontOption(fontSheet, "Untold Story", "fonts/The Untold Story.otf");
                addFontOption(fontSheet, "Water", "fonts/SVN-Water Regular.otf");
                addFontOption(fontSheet, "Wednesday", "fonts/SVN-Wednesday.otf");
                addFontOption(fontSheet, "Yipes", "fonts/Yipes.otf");
                addFontOption(fontSheet, "Zelda Sans", "fonts/SVN-Zelda Sans.otf");
                addFontOption(fontSheet, "Zero", "fonts/SVN-Zero.ttf");

                fontSheet.show();
            }
        });
        sheet.addButton(getString(R.string.textColor), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final ColorPickerSheet colorSheet = new ColorPickerSheet(activity);
                // Seeding the picker with the saved colour makes it start at the background
                // currently shown.
                colorSheet.selectedColor = textColor;
                colorSheet.transparentBackground = true;

                // Live preview: each colour change repaints all three backgrounds without touching
                // textColor, so an abandoned pick can still be undone.
                colorSheet.colorChangedListener = new ColorPicker.OnColorChangedListener() {
                    @Override
                    public void onColorChanged(int color) {
                        titleText.setBackgroundColor(color);
                        subtitleText.setBackgroundColor(color);
                        dateText.setBackgroundColor(color);
                    }
                };

                colorSheet.callback = new ColorPickerSheet.ColorListener() {
                    @Override
                    public void onCancel(int prevColor) {
                        titleText.setBackgroundColor(prevColor);
                        subtitleText.setBackgroundColor(prevColor);
                        dateText.setBackgroundColor(prevColor);
                    }

                    @Override
                    public void onConfirm(int color) {
                        textColor = color;
                    }
                };

                colorSheet.show();
            }
        });

        sheet.show();
    }

    /**
     * Each call installs a new SwipeTouchListener, which replaces any earlier one on the child
     * view. Calling it repeatedly, as each font choice does, therefore still leaves a single
     * listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void attachSwipeListener() {

        layoutChildView.setOnTouchListener(new SwipeTouchListener(layoutChildView, layoutParentView, new SwipeTouchListener.SwipeCallback() {
            @Override
            public void onTouchStart(View v) {
            }

            @Override
            public void onTouchEnd(View view) {
            }

            @Override
            public void onTap() {
                // A tap is the only gesture this fragment reacts to; touch start and touch end are
                // ignored.
                showOptionsMenu();
            }
        }));
    }

    /**
     * Fills the title and subtitle with values Editor looks up for the activity; the date view is
     * left unchanged.
     */
    public void updateInfoText() {
        titleText.setText(Editor.getLocation(activity));
        subtitleText.setText(Editor.getCountry(activity));
    }

    /**
     * Adds one entry to the given sheet. The boolean passed along is false for the one entry whose
     * path equals the current fontPath. It is evaluated when the sheet is built, so it reflects
     * the font at the moment the sheet was opened. A click applies the font and then reattaches
     * the swipe listener.
     */
    public final void addFontOption(ActionSheet sheet, String name, final String value) {

        sheet.addButton(activity, name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyFont(value);
                attachSwipeListener();
            }
        }, !fontPath.equals(value), value);
    }

    public final void applyFont(String value) {

        // Stored for every value, including the empty default, so the next onCreateView reapplies
        // the same choice.
        fontPath = value;
        // A non-empty path loads one Typeface and shares it across all three views; for example,
        // picking "Zero" loads fonts/SVN-Zero.ttf once.
        if (!AppUtils.isEmpty(value)) {

            Typeface face = Typeface.createFromAsset(activity.getAssets(), value);
            titleText.setTypeface(face);
            subtitleText.setTypeface(face);
            dateText.setTypeface(face);

        } else {

            // A null family with NORMAL style resets all three views to the system default
            // typeface, dropping any bold or italic left by an earlier font.
            int stype = Typeface.NORMAL;
            titleText.setTypeface(null, stype);
            subtitleText.setTypeface(null, stype);
            dateText.setTypeface(null, stype);
        }
    }
}
