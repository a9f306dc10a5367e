/*
 * When the native ad fails to load, removes the ad view from the drawer list's headers, so drawer
 * entries go back to positions 0 and 1.
 */
package app.main.callbacks;

import com.google.android.gms.ads.AdListener;
import com.pelvitec.imageplace.MainActivity;

public class HeaderRemovingCallback extends AdListener {
    public final MainActivity activity;

    public HeaderRemovingCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int value) {
        this.activity.listView.removeHeaderView(this.activity.nativeAdView);
    }
}
