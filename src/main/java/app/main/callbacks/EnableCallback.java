package app.main.callbacks;

import app.callback.CheckedChangeListener;

import com.pelvitec.imageplace.MainActivity;

public class EnableCallback implements CheckedChangeListener {
    public final MainActivity activity;
    public EnableCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs the location check, then loads from the gallery, whatever the checked state.
     */
    @Override
    public void onCheckedChanged(boolean isChecked) {
        MainActivity.checkLocationAndLoad(this.activity, true);
    }
}
