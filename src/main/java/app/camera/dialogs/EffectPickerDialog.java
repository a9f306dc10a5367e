/*
 * Shows a grid of fifteen effects for the user to pick from. onCreateDialog builds the list in a
 * fixed order and marks the index saved under "currentMainEffect" as selected. It sizes the cells
 * three to a row and hands taps to EffectItemListener. That listener saves the pick, calls
 * listener and dismisses the picker. Both classes share the index order: 0 is None, 1 is Random
 * and 2 to 14 are the real effects.
 */
package app.camera.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.res.ids.DimenIds;
import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.Strings;
import app.res.ids.ViewIds;
import app.ui.effect.EffectAdapter;
import app.core.camera.model.EffectItem;
import app.ui.AppUtils;
import app.ui.LayoutUtils;
import androidx.fragment.app.DialogFragment;
import app.settings.AppSettings;

import com.desasdk.views.staggeredgridview.StaggeredGridView;

import java.util.ArrayList;

public class EffectPickerDialog extends DialogFragment {
    public Activity activity;
    public Dialog dialog;

    /**
     * Told the name and index of the picked effect set.
     */
    public EffectSelectCallback listener;
    /**
     * Filled in onCreateDialog. EffectItemListener reads names from it by position, so the order
     * must match the index rules there.
     */
    public ArrayList<EffectItem> effects;

    public StaggeredGridView gridView;

    public EffectPickerDialog(EffectSelectCallback listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        dialog = AppUtils.createDialog(activity);
        dialog.setContentView(LayoutIds.dialog_effect_picker);
        dialog.show();

        gridView = (StaggeredGridView) dialog.findViewById(ViewIds.gv);

        //setup title toolbar
        LayoutUtils.setupTitledToolbar(activity, dialog.findViewById(ViewIds.header), DrawableIds.ic_back, new EffectCloseListener(this), getString(Strings.chooseEffect));
        AppUtils.applyBackground(activity, dialog.findViewById(ViewIds.layoutParent));

        ArrayList<EffectItem> list = new ArrayList<>();
        // None must stay at 0 and Random at 1. EffectItemListener draws random indices from 2 to
        // 14, so adding or removing entries changes that range.
        list.add(new EffectItem(activity.getString(Strings.effectNone), DrawableIds.effect_none, false));
        list.add(new EffectItem(activity.getString(Strings.effectRandom), DrawableIds.effect_random, false));
        list.add(new EffectItem(activity.getString(Strings.effectLomo), DrawableIds.effect_lomo, false));
        list.add(new EffectItem(activity.getString(Strings.effectBestSelfie), DrawableIds.effect_best_selie, false));
        list.add(new EffectItem(activity.getString(Strings.effectBlackWhite), DrawableIds.effect_black_white, false));
        list.add(new EffectItem(activity.getString(Strings.effectLightColor), DrawableIds.effect_light_color, false));
        list.add(new EffectItem(activity.getString(Strings.effectDarkColor), DrawableIds.effect_dark_color, false));
        list.add(new EffectItem(activity.getString(Strings.effectSketch), DrawableIds.effect_sketch, false));
        list.add(new EffectItem(activity.getString(Strings.effectVintage), DrawableIds.effect_vintage, false));
        list.add(new EffectItem(activity.getString(Strings.effectBlur), DrawableIds.effect_blur, false));
        list.add(new EffectItem(activity.getString(Strings.effectXRay), DrawableIds.effect_xray, false));
        list.add(new EffectItem(activity.getString(Strings.effectDistortion), DrawableIds.effect_distortion, false));
        list.add(new EffectItem(activity.getString(Strings.effectColorful), DrawableIds.effect_colorful, false));
        list.add(new EffectItem(activity.getString(Strings.effectSepia), DrawableIds.effect_sepia, false));
        list.add(new EffectItem(activity.getString(Strings.effectVivid), DrawableIds.effect_vivid, false));
        effects = list;
        // The saved index, default 0, is used directly as a list index, so it must lie between 0
        // and 14.
        effects.get(AppUtils.getIntPref(activity, "currentMainEffect", 0))
               .selected = true;

        // Screen width minus four paddings (two edges and two gaps), split into three columns. For
        // example, a width of 1080 with padding 16 gives (1080 - 64) / 3 = 338 after integer
        // division.
        int cellSize = (AppUtils.getScreenWidth(activity) - getResources().getDimensionPixelSize(DimenIds.paddingNormal) * 4) / 3;
        EffectAdapter adapter = new EffectAdapter(activity, effects, cellSize);
        gridView.setAdapter(adapter);
        // Fifteen cells in three columns make five rows, so the height is five cells plus five
        // paddings. With the numbers above, that is 338 * 5 + 16 * 5 = 1770 px.
        gridView.getLayoutParams().height = getResources().getDimensionPixelSize(DimenIds.paddingNormal) * 5 + cellSize * 5;
        // Needed so the height set just above takes effect.
        gridView.requestLayout();
        gridView.setOnItemClickListener(new EffectItemListener(this));
        return dialog;
    }

    @Override
    public void onStart() {
        AppSettings.loadBannerAd(activity, (FrameLayout) dialog.findViewById(ViewIds.layoutAd));
        super.onStart();
    }

    /**
     * Receives the pick from the item listener.
     */
    public interface EffectSelectCallback {
        /**
         * For Random, index is the drawn value from 2 to 14, the same value saved under
         * "currentMainEffect", not position 1.
         */
        void onEffectSelected(String name, int index);
    }
}
