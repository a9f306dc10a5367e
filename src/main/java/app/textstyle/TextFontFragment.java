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

/**
 * Shows two info labels and today's date in a user-picked font and background color. The child
 * layout can be dragged within its parent, and a tap opens the style menu.
 */
public class TextFontFragment extends Fragment {

    public View layoutParentView;
    public View layoutChildView;
    public Activity activity;
    public ViewGroup rootView;

    public TextView textView1, textView2, textView3;
    // Chosen font and color are kept across fragment instances
    public static String fontPath = "fonts/SVN-Childish Reverie.otf";
    public static int textColor = Color.BLACK;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle b) {

        // activity must be set before any helper below, since the date format, the info text and
        // the asset loading all read it.
        activity = getActivity();

        // init rootView
        rootView = (ViewGroup) layoutInflater.inflate(com.pelvitec.imageplace.R.layout.fragment_4, null);
        layoutParentView = rootView.findViewById(R.id.layoutParent);
        layoutChildView = rootView.findViewById(R.id.layoutChild);
        textView1 = (TextView) rootView.findViewById(R.id.tv1);
        textView2 = (TextView) rootView.findViewById(R.id.tv2);
        textView3 = (TextView) rootView.findViewById(R.id.tv3);

        // The date is read once when the view is built and is not refreshed afterward.
        final Calendar c = Calendar.getInstance();
        // Day-first or month-first order comes from AppUtils for this activity. The month name
        // follows the default locale, e.g. "05 Mar 2024" versus "Mar 05 2024".
        SimpleDateFormat sdf = new SimpleDateFormat(AppUtils.isDayBeforeMonth(activity) ? "dd MMM yyyy" : "MMM dd yyyy");
        textView3.setText(sdf.format(c.getTime()));

        updateInfoText();
        // fontPath and textColor are static, so a font and colour chosen in an earlier instance
        // are applied again here, before the view is returned.
        applyFont(fontPath);
        textView1.setBackgroundColor(textColor);
        textView2.setBackgroundColor(textColor);
        textView3.setBackgroundColor(textColor);
        attachSwipeListener();

        return rootView;
    }

    public void showOptionsMenu() {

        final ActionSheet as = new ActionSheet(activity);
        as.addHeader(getString(R.string.menuText));

        as.addButton(getString(R.string.textFont), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The local sheet shadows the outer menu sheet; every font item is added to this
                // second sheet.
                final ActionSheet as = new ActionSheet(activity);
                as.addHeader(activity.getString(R.string.textFont));

                // The default entry passes an empty path; applyFont treats that as "use the system
                // typeface".
                addFontOption(as, activity.getString(R.string.defaultText), "");
                addFontOption(as, "Avo", "fonts/SVN-Avo.ttf");
                addFontOption(as, "Avo Bold", "fonts/SVN-Avo bold.ttf");
                addFontOption(as, "Avo Bold Italic", "fonts/SVN-Avo bold italic.ttf");
                addFontOption(as, "Avo Italic", "fonts/SVN-Avo italic.ttf");
                addFontOption(as, "Baby You Are A Star", "fonts/SVN-Baby Youre A Star.otf");
                addFontOption(as, "Be Cool", "fonts/SVN-Be Cool.otf");
                addFontOption(as, "Billo", "fonts/SVN-Billo.ttf");
                addFontOption(as, "Block", "fonts/SVN-Block.ttf");
                addFontOption(as, "Bree Serif", "fonts/BreeSerif.otf");
                addFontOption(as, "Bulgary", "fonts/SVN-Bulgary.otf");
                addFontOption(as, "Carington", "fonts/SVN-Carington.ttf");
                addFontOption(as, "Cheeky Rabbit", "fonts/SVN-Cheeky Rabbit.ttf");
                addFontOption(as, "Cherry Swash", "fonts/FS CherrySwash-Regular.otf");
                addFontOption(as, "Childish Reverie", "fonts/SVN-Childish Reverie.otf");
                addFontOption(as, "Cintra", "fonts/SVN-Cintra.otf");
                addFontOption(as, "Claytonia", "fonts/SVN-Claytonia.otf");
                addFontOption(as, "Clouds Caprice", "fonts/SVN-Clouds Caprice.otf");
                addFontOption(as, "Coder's Crux", "fonts/SVN-Coder's Crux.otf");
                addFontOption(as, "Consent", "fonts/SVN-Consent.otf");
                addFontOption(as, "Cotdien", "fonts/Cotdien Typeface.ttf");
                addFontOption(as, "Cottage & Farmhouse", "fonts/SVN-Cottage & Farmhouse.otf");
                addFontOption(as, "Cottage & Farmhouse Dots", "fonts/SVN-Cottage & Farmhouse Dots.otf");
                addFontOption(as, "Cucho", "fonts/Cucho.otf");
                addFontOption(as, "Curly", "fonts/BKV - Curly.otf");
                addFontOption(as, "Dear Jane", "fonts/SVN-Dear Jane.otf");
                addFontOption(as, "Desyrel", "fonts/SVN-Desyrel.otf");
                addFontOption(as, "Dominique", "fonts/SVN-Dominique.otf");
                addFontOption(as, "Egory Castle", "fonts/VL_Egorycastle.otf");
                addFontOption(as, "Elodie", "fonts/MTD Elodie.otf");
                addFontOption(as, "Erika Ormig", "fonts/SVN-Erika Ormig.otf");
                addFontOption(as, "Evergreen", "fonts/SVN-Evergreen.otf");
                addFontOption(as, "Every Movie Every Night", "fonts/SVN-Every Movie Every Night.ttf");
                addFontOption(as, "Fancy Melody", "fonts/MTD Fancy Melody.otf");
                addFontOption(as, "Feather", "fonts/MTD Feather.otf");
                addFontOption(as, "Fester", "fonts/Fester Bold.otf");
                addFontOption(as, "Freude", "fonts/SVN-Freude.otf");
                addFontOption(as, "Gallery Modern", "fonts/SVN-Gallery Modern.otf");
                addFontOption(as, "Gang of Three", "fonts/SVN-Gang of Three.otf");
                addFontOption(as, "Grand Hotel", "fonts/NVN GrandHotel VH.ttf");
                addFontOption(as, "Hand Of Sean Pro", "fonts/SVN-Hand Of Sean Pro.otf");
                addFontOption(as, "Harabara", "fonts/FS Harabara.ttf");
                addFontOption(as, "Hello", "fonts/SVN-Hello Headline.otf");
                addFontOption(as, "Hole Hearted", "fonts/SVN-Hole Hearted.ttf");
                addFontOption(as, "Holly Cakes", "fonts/SVN-Hollycakes.otf");
                addFontOption(as, "Hero", "fonts/SP3 - Hero.ttf");
                addFontOption(as, "Jealous", "fonts/SVN-Jealous.otf");
                addFontOption(as, "Jonitha Script", "fonts/SVN-Jonitha Script.otf");
                addFontOption(as, "Kahitna", "fonts/VL_Kahitna.otf");
                addFontOption(as, "Kelso", "fonts/SVN-Kelso.otf");
                addFontOption(as, "Kelson Sans Bold", "fonts/SVN-Kelson Sans Bold.otf");
                addFontOption(as, "Kelson Sans Light", "fonts/SVN-Kelson Sans Light.otf");
                addFontOption(as, "Kelson Sans Regular", "fonts/SVN-Kelson Sans Regular.otf");
                addFontOption(as, "Lalola", "fonts/Lalola.ttf");
                addFontOption(as, "Larch Shaded", "fonts/SVN-Larch Shaded.otf");
                addFontOption(as, "LeOsler", "fonts/SVN-LeOsler.otf");
                addFontOption(as, "Linotte", "fonts/Linotte Regular.ttf");
                addFontOption(as, "Little Pea", "fonts/SVN-Little Pea.otf");
                addFontOption(as, "Marsh Field", "fonts/HCKS-MarshfieldCursive-Regular.otf");
                addFontOption(as, "Merge", "fonts/SVN-Merge Regular.otf");
                addFontOption(as, "Mijas Ultra", "fonts/Mijas-Ultra.otf");
                addFontOption(as, "Momento", "fonts/SVN-Momento.ttf");
                addFontOption(as, "Monthoers", "fonts/UVF Monthoers.otf");
                addFontOption(as, "Mothica", "fonts/SVN-Mothica.otf");
                addFontOption(as, "Nabila", "fonts/Nabila.ttf");
                addFontOption(as, "Olivier", "fonts/SVN-Olivier.ttf");
                addFontOption(as, "One Day", "fonts/SVN-One Day.otf");
                addFontOption(as, "Owah Tagu Siam", "fonts/MTD Owah Tagu Siam NF.otf");
                addFontOption(as, "Palaima LC", "fonts/SVN-Palaima LC.otf");
                addFontOption(as, "Pequena Neo Bold", "fonts/SVN-Pequena Neo Black.otf");
                addFontOption(as, "Pequena Neo Regular", "fonts/SVN-Pequena Neo Regular.otf");
                addFontOption(as, "Pironv2", "fonts/VL_TFPironv2.otf");
                addFontOption(as, "Poky's", "fonts/SVN-Poky's.ttf");
                addFontOption(as, "Pony", "fonts/Pony.ttf");
                addFontOption(as, "Road Brush", "fonts/SVN-Roadbrush.otf");
                addFontOption(as, "Roger Type", "fonts/Rogertype VH.ttf");
                addFontOption(as, "Rounded", "fonts/SVN-Rounded.ttf");
                addFontOption(as, "Russell", "fonts/SVN-Russell.ttf");
                addFontOption(as, "Servetica", "fonts/SVN-Servetica Medium.otf");
                addFontOption(as, "Sign Painter House Script", "fonts/SVN-Sign Painter House Script.otf");
                addFontOption(as, "Snail", "fonts/SVN-Snail.ttf");
                addFontOption(as, "Square", "fonts/SVN-Square.ttf");
                addFontOption(as, "Stanley", "fonts/MTD Stanley.otf");
                addFontOption(as, "Summer Show", "fonts/MTD Summer Show.otf");
                addFontOption(as, "Swissquote Medium", "fonts/SVN-Swissquote Medium.otf");
                addFontOption(as, "Swissquote Regular", "fonts/SVN-Swissquote Regular.otf");
                addFontOption(as, "Tamarindo", "fonts/SVN-Tamarindo.otf");
                addFontOption(as, "Tango", "fonts/SVN-Tango.otf");
                addFontOption(as, "Tattoo", "fonts/iCielLordish-Regular.otf");
                addFontOption(as, "Titillium Bold", "fonts/SVN-Titillium bold.ttf");
                addFontOption(as, "Titillium Light", "fonts/SVN-Titillium light.ttf");
                addFontOption(as, "Titillium Medium", "fonts/SVN-Titillium medium.ttf");
                addFontOption(as, "Top Secret", "fonts/SVN-Top Secret.otf");
                addFontOption(as, "Traveling Typewriter", "fonts/SP3 - Traveling Typewriter.otf");
                addFontOption(as, "Truffaux Pro", "fonts/SVN-Truffaux Pro.otf");
                addFontOption(as, "Untold Story", "fonts/The Untold Story.otf");
                addFontOption(as, "Water", "fonts/SVN-Water Regular.otf");
                addFontOption(as, "Wednesday", "fonts/SVN-Wednesday.otf");
                addFontOption(as, "Yipes", "fonts/Yipes.otf");
                addFontOption(as, "Zelda Sans", "fonts/SVN-Zelda Sans.otf");
                addFontOption(as, "Zero", "fonts/SVN-Zero.ttf");

                as.show();
            }
        });
        as.addButton(getString(R.string.textColor), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final ColorPickerSheet cp = new ColorPickerSheet(activity);
                // The picker starts from the last confirmed color, not from whatever preview is
                // showing.
                cp.selectedColor = textColor;
                cp.transparentBackground = true;

                // Each color change is previewed at once on all three labels, before the user
                // confirms.
                cp.colorChangedListener = new ColorPicker.OnColorChangedListener() {
                    @Override
                    public void onColorChanged(int color) {
                        textView1.setBackgroundColor(color);
                        textView2.setBackgroundColor(color);
                        textView3.setBackgroundColor(color);
                    }
                };

                cp.callback = new ColorPickerSheet.ColorListener() {
                    @Override
                    public void onCancel(int prevColor) {
                        textView1.setBackgroundColor(prevColor);
                        textView2.setBackgroundColor(prevColor);
                        textView3.setBackgroundColor(prevColor);
                    }

                    @Override
                    public void onConfirm(int color) {
                        // Only confirm writes the static textColor, so the next picker opens on
                        // the confirmed color. Live changes and cancel only touch the views.
                        textColor = color;
                    }
                };

                cp.show();
            }
        });

        as.show();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void attachSwipeListener() {

        // Moves and releases are ignored; only a tap on the child layout opens the options menu.
        layoutChildView.setOnTouchListener(new SwipeTouchListener(layoutChildView, layoutParentView, new SwipeTouchListener.SwipeCallback() {
            @Override
            public void onTouchStart(View v) {
            }

            @Override
            public void onTouchEnd(View view) {
            }

            @Override
            public void onTap() {
                showOptionsMenu();
            }
        }));
    }

    public void updateInfoText() {
        textView1.setText(Editor.getLocation(activity));
        textView2.setText(Editor.getCountry(activity));
    }

    public final void addFontOption(ActionSheet as, String name, final String value) {

        as.addButton(activity, name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet item sets both the static fontPath and the three labels' typeface, so
                // the choice carries over to later instances of this fragment.
                applyFont(value);
                // The touch listener is attached again after every font change, replacing the one
                // on layoutChildView with a new instance.
                attachSwipeListener();
            }
        }, !fontPath.equals(value), value);
    }

    public final void applyFont(String value) {

        // fontPath is stored before the typeface is built. If createFromAsset throws for a bad
        // asset path, the static still holds that path and the next view creation tries it again.
        fontPath = value;
        // An empty path means the default entry: all three labels fall back to the platform
        // typeface in NORMAL style rather than loading an asset.
        if (!AppUtils.isEmpty(value)) {

            // The path is relative to the app's assets folder and must match the asset file name
            // exactly, spaces included, e.g. "fonts/SVN-Avo.ttf".
            Typeface face = Typeface.createFromAsset(activity.getAssets(), value);
            textView1.setTypeface(face);
            textView2.setTypeface(face);
            textView3.setTypeface(face);

        } else {

            int stype = Typeface.NORMAL;
            textView1.setTypeface(null, stype);
            textView2.setTypeface(null, stype);
            textView3.setTypeface(null, stype);
        }
    }
}
