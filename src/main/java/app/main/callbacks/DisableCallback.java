package app.main.callbacks;

import app.callback.CheckedChangeListener;

import com.pelvitec.imageplace.MainActivity;

public class DisableCallback implements CheckedChangeListener {
    public final MainActivity activity;

    public DisableCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs the location check, then loads from the camera, whatever the checked state.
     */
    @Override
    public void onCheckedChanged(boolean isChecked) {
        MainActivity.checkLocationAndLoad(this.activity, false);
    }
}
