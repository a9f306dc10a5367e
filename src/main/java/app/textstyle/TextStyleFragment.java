/*
 * Lays a title, a subtitle and a date/time line over a layout, and lets a tap on that text block
 * open a menu for changing the font and the text colour. onCreateView inflates the views, fills in
 * the current time and the string from Editor.getLocation, and then reapplies the static fontPath
 * and textColor, which outlive any single view. The menu from showOptionsMenu opens either a font
 * list, whose items call setFont and then setupTouchListener, or a colour picker that recolours
 * the three views live and writes textColor only on confirm. setFont, showOptionsMenu and the
 * colour handlers all use activity and the three text views, so onCreateView must run before any
 * of them.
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
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.AppSettings;

import com.pelvitec.imageplace.Editor;

import app.dialog.ActionSheet;
import app.dialog.ColorPickerSheet;
import app.main.callbacks.swipe.SwipeTouchListener;
import app.ui.AppUtils;

import com.larswerkman.holocolorpicker.ColorPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TextStyleFragment extends Fragment {
    /**
     * Asset path of the current font, relative to the assets folder, where an empty string means
     * the default typeface. It is static and is written by every setFont call. Each font button
     * gets a flag computed from it that is false only for the item whose path matches.
     */
    public static String fontPath = "fonts/Fester Bold.otf";
    /**
     * Only changed when a color is confirmed in the picker. Live previews and cancels never write
     * it, so each new picker opens at the last confirmed color, and each new view shows it.
     */
    public static int textColor = Color.WHITE;

    /**
     * All of these are assigned in onCreateView and stay null until it has run.
     */
    public Activity activity;
    public ViewGroup rootView;
    /**
     * Both layouts are handed to the SwipeTouchListener, and childLayout is the view whose touches
     * it receives.
     */
    public View parentLayout, childLayout;
    public TextView titleText, subtitleText, dateText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        // The layout is inflated with a null parent, so the returned root is not attached here and
        // the layout params of its XML root are not applied; the fragment framework attaches the
        // returned view itself.
        rootView = (ViewGroup) inflater.inflate(com.pelvitec.imageplace.R.layout.fragment_1, null);

        parentLayout = rootView.findViewById(com.pelvitec.imageplace.R.id.layoutParent);
        childLayout = rootView.findViewById(com.pelvitec.imageplace.R.id.layoutChild);
        titleText = rootView.findViewById(com.pelvitec.imageplace.R.id.tv1);
        subtitleText = rootView.findViewById(com.pelvitec.imageplace.R.id.tv2);
        dateText = rootView.findViewById(com.pelvitec.imageplace.R.id.tv3);

        // All three text views get the same shadow: radius 2 with zero x and y offset, so it
        // spreads evenly around the glyphs. The colour is given as a packed ARGB int.
        titleText.setShadowLayer(2, 0, 0, -16121824);
        subtitleText.setShadowLayer(2, 0, 0, -16121824);
        dateText.setShadowLayer(2, 0, 0, -16121824);

        // The pattern puts the day before or after the abbreviated month name, as
        // AppUtils.isDayBeforeMonth reports, always after the 24-hour time and a dot and before
        // the year. The text is formatted once, when the view is created, so it does not advance
        // while the view stays on screen.
        SimpleDateFormat sdf = new SimpleDateFormat(AppUtils.isDayBeforeMonth(activity) ? "HH:mm . dd MMM, yyyy" : "HH:mm . MMM dd, yyyy");
        dateText.setText(sdf.format(Calendar.getInstance().getTime()));

        AppSettings.setIconColor(activity, (ImageView) rootView.findViewById(com.pelvitec.imageplace.R.id.iv), com.pelvitec.imageplace.R.color.pink);

        subtitleText.setText(Editor.getLocation(activity));

        // The stored path and colour are applied again so a new view shows the font and colour
        // picked earlier. An empty path falls back to the default typeface.
        setFont(fontPath);
        titleText.setTextColor(textColor);
        subtitleText.setTextColor(textColor);
        dateText.setTextColor(textColor);
        // The touch listener is registered only after the typeface and colour have been applied,
        // because a tap leads into showOptionsMenu, which reads the views' state through fontPath
        // and textColor.
        setupTouchListener();

        return rootView;
    }

    /**
     * Builds a sheet with two buttons. Each button builds its own sheet or picker only when
     * clicked, so fontPath and textColor are read at that moment and the font list's flags match
     * the font applied at that time.
     */
    public void showOptionsMenu() {
        ActionSheet actionSheet = new ActionSheet(activity);
        actionSheet.addHeader(getString(com.pelvitec.imageplace.R.string.menuText));
        actionSheet.addButton(getString(com.pelvitec.imageplace.R.string.textFont), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh font sheet is built on every click. The first item has an empty path,
                // which setFont treats as the default typeface. The other paths are looked up in
                // assets exactly as written, including spaces, apostrophes and case, and a path
                // with no matching asset makes Typeface.createFromAsset fail when that item is
                // tapped.
                ActionSheet actionSheet = new ActionSheet(activity);
                actionSheet.addHeader(activity.getString(com.pelvitec.imageplace.R.string.textFont));
                addFontItem(actionSheet, getString(com.pelvitec.imageplace.R.string.defaultText), "");
                addFontItem(actionSheet, "Avo", "fonts/SVN-Avo.ttf");
                addFontItem(actionSheet, "Avo Bold", "fonts/SVN-Avo bold.ttf");
                addFontItem(actionSheet, "Avo Bold Italic", "fonts/SVN-Avo bold italic.ttf");
                addFontItem(actionSheet, "Avo Italic", "fonts/SVN-Avo italic.ttf");
                addFontItem(actionSheet, "Baby You Are A Star", "fonts/SVN-Baby Youre A Star.otf");
                addFontItem(actionSheet, "Be Cool", "fonts/SVN-Be Cool.otf");
                addFontItem(actionSheet, "Billo", "fonts/SVN-Billo.ttf");
                addFontItem(actionSheet, "Block", "fonts/SVN-Block.ttf");
                addFontItem(actionSheet, "Bree Serif", "fonts/BreeSerif.otf");
                addFontItem(actionSheet, "Bulgary", "fonts/SVN-Bulgary.otf");
                addFontItem(actionSheet, "Carington", "fonts/SVN-Carington.ttf");
                addFontItem(actionSheet, "Cheeky Rabbit", "fonts/SVN-Cheeky Rabbit.ttf");
                addFontItem(actionSheet, "Cherry Swash", "fonts/FS CherrySwash-Regular.otf");
                addFontItem(actionSheet, "Childish Reverie", "fonts/SVN-Childish Reverie.otf");
                addFontItem(actionSheet, "Cintra", "fonts/SVN-Cintra.otf");
                addFontItem(actionSheet, "Claytonia", "fonts/SVN-Claytonia.otf");
                addFontItem(actionSheet, "Clouds Caprice", "fonts/SVN-Clouds Caprice.otf");
                addFontItem(actionSheet, "Coder's Crux", "fonts/SVN-Coder's Crux.otf");
                addFontItem(actionSheet, "Consent", "fonts/SVN-Consent.otf");
                addFontItem(actionSheet, "Cotdien", "fonts/Cotdien Typeface.ttf");
                addFontItem(actionSheet, "Cottage & Farmhouse", "fonts/SVN-Cottage & Farmhouse.otf");
                addFontItem(actionSheet, "Cottage & Farmhouse Dots", "fonts/SVN-Cottage & Farmhouse Dots.otf");
                addFontItem(actionSheet, "Cucho", "fonts/Cucho.otf");
                addFontItem(actionSheet, "Curly", "fonts/BKV - Curly.otf");
                addFontItem(actionSheet, "Dear Jane", "fonts/SVN-Dear Jane.otf");
                addFontItem(actionSheet, "Desyrel", "fonts/SVN-Desyrel.otf");
                addFontItem(actionSheet, "Dominique", "fonts/SVN-Dominique.otf");
                addFontItem(actionSheet, "Egory Castle", "fonts/VL_Egorycastle.otf");
                addFontItem(actionSheet, "Elodie", "fonts/MTD Elodie.otf");
                addFontItem(actionSheet, "Erika Ormig", "fonts/SVN-Erika Ormig.otf");
                addFontItem(actionSheet, "Evergreen", "fonts/SVN-Evergreen.otf");
                addFontItem(actionSheet, "Every Movie Every Night", "fonts/SVN-Every Movie Every Night.ttf");
                addFontItem(actionSheet, "Fancy Melody", "fonts/MTD Fancy Melody.otf");
                addFontItem(actionSheet, "Feather", "fonts/MTD Feather.otf");
                // This path equals the initial value of fontPath, so until another font is chosen
                // this item is the one whose flag is false.
                addFontItem(actionSheet, "Fester", "fonts/Fester Bold.otf");
                addFontItem(actionSheet, "Freude", "fonts/SVN-Freude.otf");
                addFontItem(actionSheet, "Gallery Modern", "fonts/SVN-Gallery Modern.otf");
                addFontItem(actionSheet, "Gang of Three", "fonts/SVN-Gang of Three.otf");
                addFontItem(actionSheet, "Grand Hotel", "fonts/NVN GrandHotel VH.ttf");
                addFontItem(actionSheet, "Hand Of Sean Pro", "fonts/SVN-Hand Of Sean Pro.otf");
                addFontItem(actionSheet, "Harabara", "fonts/FS Harabara.ttf");
                addFontItem(actionSheet, "Hello", "fonts/SVN-Hello Headline.otf");
                addFontItem(actionSheet, "Hole Hearted", "fonts/SVN-Hole Hearted.ttf");
                addFontItem(actionSheet, "Holly Cakes", "fonts/SVN-Hollycakes.otf");
                addFontItem(actionSheet, "Hero", "fonts/SP3 - Hero.ttf");
                addFontItem(actionSheet, "Jealous", "fonts/SVN-Jealous.otf");
                addFontItem(actionSheet, "Jonitha Script", "fonts/SVN-Jonitha Script.otf");
                addFontItem(actionSheet, "Kahitna", "fonts/VL_Kahitna.otf");
                addFontItem(actionSheet, "Kelso", "fonts/SVN-Kelso.otf");
                addFontItem(actionSheet, "Kelson Sans Bold", "fonts/SVN-Kelson Sans Bold.otf");
                addFontItem(actionSheet, "Kelson Sans Light", "fonts/SVN-Kelson Sans Light.otf");
                addFontItem(actionSheet, "Kelson Sans Regular", "fonts/SVN-Kelson Sans Regular.otf");
                addFontItem(actionSheet, "Lalola", "fonts/Lalola.ttf");
                addFontItem(actionSheet, "Larch Shaded", "fonts/SVN-Larch Shaded.otf");
                addFontItem(actionSheet, "LeOsler", "fonts/SVN-LeOsler.otf");
                addFontItem(actionSheet, "Linotte", "fonts/Linotte Regular.ttf");
                addFontItem(actionSheet, "Little Pea", "fonts/SVN-Little Pea.otf");
                addFontItem(actionSheet, "Marsh Field", "fonts/HCKS-MarshfieldCursive-Regular.otf");
                addFontItem(actionSheet, "Merge", "fonts/SVN-Merge Regular.otf");
                addFontItem(actionSheet, "Mijas Ultra", "fonts/Mijas-Ultra.otf");
                addFontItem(actionSheet, "Momento", "fonts/SVN-Momento.ttf");
                addFontItem(actionSheet, "Monthoers", "fonts/UVF Monthoers.otf");
                addFontItem(actionSheet, "Mothica", "fonts/SVN-Mothica.otf");
                addFontItem(actionSheet, "Nabila", "fonts/Nabila.ttf");
                addFontItem(actionSheet, "Olivier", "fonts/SVN-Olivier.ttf");
                addFontItem(actionSheet, "One Day", "fonts/SVN-One Day.otf");
                addFontItem(actionSheet, "Owah Tagu Siam", "fonts/MTD Owah Tagu Siam NF.otf");
                addFontItem(actionSheet, "Palaima LC", "fonts/SVN-Palaima LC.otf");
                addFontItem(actionSheet, "Pequena Neo Bold", "fonts/SVN-Pequena Neo Black.otf");
                addFontItem(actionSheet, "Pequena Neo Regular", "fonts/SVN-Pequena Neo Regular.otf");
                addFontItem(actionSheet, "Pironv2", "fonts/VL_TFPironv2.otf");
                addFontItem(actionSheet, "Poky's", "fonts/SVN-Poky's.ttf");
                addFontItem(actionSheet, "Pony", "fonts/Pony.ttf");
                addFontItem(actionSheet, "Road Brush", "fonts/SVN-Roadbrush.otf");
                addFontItem(actionSheet, "Roger Type", "fonts/Rogertype VH.ttf");
                addFontItem(actionSheet, "Rounded", "fonts/SVN-Rounded.ttf");
                addFontItem(actionSheet, "Russell", "fonts/SVN-Russell.ttf");
                addFontItem(actionSheet, "Servetica", "fonts/SVN-Servetica Medium.otf");
                addFontItem(actionSheet, "Sign Painter House Script", "fonts/SVN-Sign Painter House Script.otf");
                addFontItem(actionSheet, "Snail", "fonts/SVN-Snail.ttf");
                addFontItem(actionSheet, "Square", "fonts/SVN-Square.ttf");
                addFontItem(actionSheet, "Stanley", "fonts/MTD Stanley.otf");
                addFontItem(actionSheet, "Summer Show", "fonts/MTD Summer Show.otf");
                addFontItem(actionSheet, "Swissquote Medium", "fonts/SVN-Swissquote Medium.otf");
                addFontItem(actionSheet, "Swissquote Regular", "fonts/SVN-Swissquote Regular.otf");
                addFontItem(actionSheet, "Tamarindo", "fonts/SVN-Tamarindo.otf");
                addFontItem(actionSheet, "Tango", "fonts/SVN-Tango.otf");
                addFontItem(actionSheet, "Tattoo", "fonts/iCielLordish-Regular.otf");
                addFontItem(actionSheet, "Titillium Bold", "fonts/SVN-Titillium bold.ttf");
                addFontItem(actionSheet, "Titillium Light", "fonts/SVN-Titillium light.ttf");
                addFontItem(actionSheet, "Titillium Medium", "fonts/SVN-Titillium medium.ttf");
                addFontItem(actionSheet, "Top Secret", "fonts/SVN-Top Secret.otf");
                addFontItem(actionSheet, "Traveling Typewriter", "fonts/SP3 - Traveling Typewriter.otf");
                addFontItem(actionSheet, "Truffaux Pro", "fonts/SVN-Truffaux Pro.otf");
                addFontItem(actionSheet, "Untold Story", "fonts/The Untold Story.otf");
                addFontItem(actionSheet, "Water", "fonts/SVN-Water Regular.otf");
                addFontItem(actionSheet, "Wednesday", "fonts/SVN-Wednesday.otf");
                addFontItem(actionSheet, "Yipes", "fonts/Yipes.otf");
                addFontItem(actionSheet, "Zelda Sans", "fonts/SVN-Zelda Sans.otf");
                addFontItem(actionSheet, "Zero", "fonts/SVN-Zero.ttf");
                actionSheet.show();
            }
        });
        // Opens a colour picker whose changes are applied straight to the three views, while
        // textColor is written only on confirm.
        actionSheet.addButton(getString(com.pelvitec.imageplace.R.string.textColor), new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ColorPickerSheet colorPickerSheet = new ColorPickerSheet(activity);
                // The picker starts at textColor, the last confirmed colour, not at any colour
                // left over from a cancelled preview.
                colorPickerSheet.selectedColor = textColor;
                colorPickerSheet.transparentBackground = true;
                // Live preview: every colour change reported by the picker is set on all three
                // views at once, and textColor is left untouched.
                colorPickerSheet.colorChangedListener = new ColorPicker.OnColorChangedListener() {
                    @Override
                    public void onColorChanged(int color) {
                        titleText.setTextColor(color);
                        subtitleText.setTextColor(color);
                        dateText.setTextColor(color);
                    }
                };
                colorPickerSheet.callback = new ColorPickerSheet.ColorListener() {
                    @Override
                    public void onCancel(int color) {
                        titleText.setTextColor(color);
                        subtitleText.setTextColor(color);
                        dateText.setTextColor(color);
                    }

                    @Override
                    public void onConfirm(int color) {
                        // The only place textColor changes. The views are not set here, so they
                        // keep whatever the last live preview applied.
                        textColor = color;
                    }
                };
                colorPickerSheet.show();
            }
        });
        actionSheet.show();
    }

    /**
     * Each call gives childLayout a new SwipeTouchListener, which replaces the previous one, built
     * from both layouts and a callback. Only onTap acts, by opening showOptionsMenu; touch start
     * and end are left empty. addFontItem calls this again after every font change.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupTouchListener() {
        // Tapping the text block opens the style menu
        childLayout.setOnTouchListener(new SwipeTouchListener(childLayout, parentLayout, new SwipeTouchListener.SwipeCallback() {
            @Override
            public void onTap() {
                showOptionsMenu();
            }

            @Override
            public void onTouchStart(View view) {
            }

            @Override
            public void onTouchEnd(View view) {
            }
        }));
    }

    /**
     * Adds one button to the given sheet, passing the activity, the display name, a click handler,
     * a flag and the path. The flag is fixed when the list is built and is false only when path
     * equals fontPath. A click applies the font and then re-registers the touch listener on
     * childLayout.
     */
    public final void addFontItem(ActionSheet actionSheet, String name, final String path) {
        actionSheet.addButton(activity, name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFont(path);
                setupTouchListener();
            }
        }, !fontPath.equals(path), path);
    }

    /**
     * Writes the static fontPath first, so later views and font lists use this choice. A path that
     * is not empty, as judged by AppUtils.isEmpty, is loaded from assets, the same Typeface object
     * is set on all three views, and the method returns early.
     */
    public final void setFont(String font) {
        fontPath = font;
        if (!AppUtils.isEmpty(font)) {
            Typeface customFont = Typeface.createFromAsset(activity.getAssets(), font);
            titleText.setTypeface(customFont);
            subtitleText.setTypeface(customFont);
            dateText.setTypeface(customFont);
            return;
        }
        // An empty path resets all three views to the default typeface in normal style, replacing
        // any asset font set before.
        titleText.setTypeface(null, Typeface.NORMAL);
        subtitleText.setTypeface(null, Typeface.NORMAL);
        dateText.setTypeface(null, Typeface.NORMAL);
    }
}
