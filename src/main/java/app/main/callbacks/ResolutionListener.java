package app.main.callbacks;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import app.ui.AppUtils;

import com.google.android.gms.common.api.Status;
import com.pelvitec.imageplace.MainActivity;

/**
 * Receives a failure and, where Google Play services says the user can fix it, starts that
 * resolution flow from the activity.
 */
public class ResolutionListener implements c.c.b.a.k.b_2 {
    public final MainActivity activity;
    public ResolutionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Exception exception) {
        // Only resolvable failures can be shown to the user
        if (exception instanceof c.c.b.a.d.m.g) {
            try {
                Activity activity = this.activity.activity;
                c.c.b.a.d.m.b_2 exception1 = (c.c.b.a.d.m.g) exception;
                Status status = exception1.a;
                // Only a status that carries a resolution is acted on; other failures in this
                // class are dropped with no message.
                if (status.b()) {
                    PendingIntent resolution = status.d;
                    AppUtils.checkNotNull(resolution);
                    // Request code 200 is what the activity's result handler will see when the
                    // resolution flow returns.
                    activity.startIntentSenderForResult(resolution.getIntentSender(),
                            200,
                            null,
                            0,
                            0,
                            0);
                }
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }
}
