package app.main.callbacks;

import android.view.View;

import app.common.camera.listener.DismissCallback;

import com.pelvitec.imageplace.MainActivity;
import com.pelvitec.imageplace.R;

public class BackgroundHider implements DismissCallback {
    public final MainActivity activity;

    public BackgroundHider(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Hides the dimming background once the dialog is dismissed; the layout must contain this
        // id.
        this.activity.findViewById(R.id.background).setVisibility(View.GONE);
    }
}
