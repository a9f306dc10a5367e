/*
 * Shows the current time and date, a location and a country as three texts inside a child box half
 * the screen wide that sits in a parent layout. A tap on the box opens a style menu for picking a
 * bundled font or a text colour. The static fontPath and textColor keep the chosen style across
 * fragment instances, and onCreateView applies both to each new view. Font entries go through
 * applyFont, which records the path and sets the typeface. Colour changes preview live and are
 * stored only on confirm.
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


import app.dialog.ActionSheet;
import app.dialog.ColorPickerSheet;
import app.ui.AppUtils;
import app.main.callbacks.swipe.SwipeTouchListener;

import com.pelvitec.imageplace.Editor;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.pelvitec.imageplace.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FontFragment extends Fragment {

    /**
     * Asset path of the active font, shared by every instance and rewritten by applyFont. An empty
     * string selects the platform default typeface. It is also compared against each menu entry so
     * the entry matching the current font gets a false flag.
     */
    public static String fontPath = "fonts/SVN-Avo.ttf";
    /**
     * Last confirmed text colour. It seeds the picker and is applied to the texts when the
     * fragment is created.
     */
    public static int textColor = Color.BLACK;
    /**
     * Host activity, captured in onCreateView and used as the context for sheets, strings and
     * asset loading.
     */
    public Activity activity;
    /**
     * The fields below are null until onCreateView runs, so any method that touches them needs the
     * view to have been created first.
     */
    public ViewGroup rootView;
    public View parentLayout, childLayout;
    public TextView dateText, titleText, subtitleText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        // Inflated without a parent view; the fragment manager attaches the returned root itself.
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_2, null);

        // main layouts and texts
        parentLayout = rootView.findViewById(R.id.layoutParent);
        // The child box is the draggable target and holds the three texts; the parent layout is
        // the area it moves within.
        childLayout = rootView.findViewById(R.id.layoutChild);
        // tv1 holds the timestamp, tv2 the location and tv3 the country.
        dateText = rootView.findViewById(R.id.tv1);
        titleText = rootView.findViewById(R.id.tv2);
        subtitleText = rootView.findViewById(R.id.tv3);

        // proportional size
        childLayout.getLayoutParams().width = AppUtils.getScreenWidth(activity)/2;
        // Changing the layout params alone does not resize the view; requestLayout makes the new
        // width take effect.
        childLayout.requestLayout();

        // date format adjustment
        SimpleDateFormat dateFormat = new SimpleDateFormat(AppUtils.isDayBeforeMonth(activity) ? "HH:mm . dd MMM yyyy" : "HH:mm . MMM dd yyyy");
        // The text is formatted once, at creation, and is not refreshed while the fragment stays
        // open. The pattern puts hours and minutes first, then a dot, then day, short month and
        // year in the locale's preferred order.
        dateText.setText(dateFormat.format(Calendar.getInstance().getTime()));

        // The saved style is applied after the texts are filled, so a new instance looks the way
        // the user last left it.
        updateInfoTexts();
        // This also rewrites fontPath with the value it already holds.
        applyFont(fontPath);
        dateText.setTextColor(textColor);
        titleText.setTextColor(textColor);
        subtitleText.setTextColor(textColor);
        // Bound last, once every view it relies on exists.
        bindTouchListener();
        return rootView;
    }

    /**
     * Fills the title and subtitle from the values Editor returns for this activity. It is public
     * so the texts can be refreshed without rebuilding the view.
     */
    public void updateInfoTexts() {
        titleText.setText(Editor.getLocation(activity));
        subtitleText.setText(Editor.getCountry(activity));
    }

    /**
     * Builds a fresh two-level menu on every tap, with font and colour entries. Nothing is
     * cached between taps.
     */
    public void showStyleMenu() {
        // The top-level sheet has a header and two entries, one that opens a font sheet and one
        // that opens a colour picker.
        ActionSheet sheet = new ActionSheet(activity);
        sheet.addHeader(getString(R.string.menuText));
        sheet.addButton(getString(R.string.textFont), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The font sheet is rebuilt on each tap, so each entry's current-font flag
                // reflects fontPath at the moment the sheet opens.
                ActionSheet fontSheet = new ActionSheet(activity);
                fontSheet.addHeader(activity.getString(R.string.textFont));
                // The default entry passes an empty path, which sends applyFont down its
                // default-typeface branch.
                addFontOption(fontSheet, activity.getString(R.string.defaultText), "");
                // Each entry pairs a visible label with the asset file that is loaded when the
                // entry is tapped.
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
                // The picker opens on the last confirmed colour, not on whatever colour a
                // cancelled preview may have left behind.
                ColorPickerSheet picker = new ColorPickerSheet(activity);
                picker.selectedColor = textColor;
                picker.transparentBackground = true;
                picker.colorChangedListener = new ColorPicker.OnColorChangedListener() {
                    @Override
                    public void onColorChanged(int color) {
                        // Live preview while dragging: all three texts are recoloured.
                        dateText.setTextColor(color);
                        titleText.setTextColor(color);
                        subtitleText.setTextColor(color);
                    }
                };
                // Only confirm updates the stored colour; cancel repaints the texts but leaves
                // textColor as it was.
                picker.callback = new ColorPickerSheet.ColorListener() {
                    @Override
                    public void onCancel(int color) {
                        // The texts take the colour the picker hands back on cancel, which undoes
                        // the live preview on screen.
                        dateText.setTextColor(color);
                        titleText.setTextColor(color);
                        subtitleText.setTextColor(color);
                    }
                    @Override
                    public void onConfirm(int color) {
                        // The texts already show this colour from the live preview, so storing it
                        // is the only step left. Later instances and later picker sessions then
                        // start from it.
                        textColor = color;
                    }
                };
                picker.show();
            }
        });
        sheet.show();
    }

    /**
     * Adds one entry to the font sheet. The flag passed to the sheet is evaluated when the entry
     * is added, not when it is tapped, and is false only for the entry whose path equals fontPath.
     */
    public final void addFontOption(ActionSheet fontSheet, final String name, final String path) {
        fontSheet.addButton(activity, name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The font is switched first, and then a new touch listener is installed on the
                // box.
                applyFont(path);
                bindTouchListener();
            }
        }, !fontPath.equals(path), path);
    }

    public final void applyFont(String path) {
        // The path is stored before anything is loaded, so fontPath always names the last
        // requested font, including the empty default.
        fontPath = path;
        if (!AppUtils.isEmpty(path)) {
            // A new Typeface is created from the assets on every call, and that one object is
            // shared by all three texts.
            Typeface tf = Typeface.createFromAsset(activity.getAssets(), path);
            dateText.setTypeface(tf);
            titleText.setTypeface(tf);
            subtitleText.setTypeface(tf);
        } else {
            // A null typeface with NORMAL style falls back to the platform default, which undoes
            // any asset font set earlier.
            dateText.setTypeface(null, Typeface.NORMAL);
            titleText.setTypeface(null, Typeface.NORMAL);
            subtitleText.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * A view keeps a single OnTouchListener, so each call replaces the listener from the previous
     * call rather than adding a second one.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bindTouchListener() {
        // A tap on childLayout, which drags within parentLayout, opens the style menu. Press and
        // release need no handling here.
        childLayout.setOnTouchListener(new SwipeTouchListener(childLayout, parentLayout, new SwipeTouchListener.SwipeCallback() {
            @Override
            public void onTap() {
                // Each tap builds a brand-new menu through showStyleMenu. Nothing is reused from
                // earlier taps.
                showStyleMenu();
            }
            @Override
            public void onTouchStart(View view) {}
            @Override
            public void onTouchEnd(View view) {}
        }));
    }
}
