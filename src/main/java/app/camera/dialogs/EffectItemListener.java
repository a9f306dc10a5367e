/*
 * Handles taps in the effect picker grid. It saves an effect index under "currentMainEffect",
 * passes a name and the index to the picker's callback, and then dismisses the picker.
 */
package app.camera.dialogs;

import android.view.View;
import android.widget.AdapterView;

import app.ui.AppUtils;

import java.util.Random;

public class EffectItemListener implements AdapterView.OnItemClickListener {
    public final EffectPickerDialog owner;

    public EffectItemListener(EffectPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 (None) and positions above 1 are saved and reported as tapped. Only position
        // 1 (Random) takes the other branch.
        if (position > 1) {
            //save chosen effect
            AppUtils.putIntPref(owner.activity, "currentMainEffect", position);
            owner.listener.onEffectSelected(owner.effects.get(position)
                                          .name, position);
        } else if (position == 0) {
            //save chosen effect
            AppUtils.putIntPref(owner.activity, "currentMainEffect", position);
            owner.listener.onEffectSelected(owner.effects.get(position)
                                          .name, position);
        } else {
            //save a randomly chosen effect
            int random = new Random().nextInt(13) + 2;
            AppUtils.putIntPref(owner.activity, "currentMainEffect", random);
            owner.listener.onEffectSelected(owner.effects.get(position)
                                          .name, random);
        }
        owner.dismiss();
    }
}
