package app.main.callbacks;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;
import com.pelvitec.imageplace.MainActivity;

/**
 * Location is on: the load that was asked for goes on.
 */
public class ResultCallback implements OnSuccessListener<LocationSettingsResponse> {
    public final MainActivity activity;

    public ResultCallback(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LocationSettingsResponse response) {
        MainActivity.load(activity);
    }
}
