/*
 * Handles a failed Play services task by asking it to show its resolution dialog to the user. The
 * answer comes back to the activity's onActivityResult under request code 200.
 */
package app.main.callbacks;

import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.pelvitec.imageplace.MainActivity;

public class ResolutionListener implements OnFailureListener {
    public final MainActivity activity;
    public ResolutionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exception) {
        // Only resolvable failures can be shown to the user; other failures are dropped with no
        // message.
        if (exception instanceof ResolvableApiException) {
            // If the resolution intent can no longer be sent, the SendIntentException is
            // swallowed, so nothing is shown in that case either.
            try {
                ((ResolvableApiException) exception).startResolutionForResult(this.activity.activity, 200);
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }
}
