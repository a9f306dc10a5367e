package app.main.callbacks;

import com.pelvitec.imageplace.MainActivity;

public class HeaderRemovingCallback extends c.c.b.a.a.c_2 {
    public final MainActivity activity;

    public HeaderRemovingCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * On this callback the ad header is taken off the list, so the list items shift back to start
     * at position zero.
     */
    @Override
    public void b(int value) {
        this.activity.listView.removeHeaderView(this.activity.nativeAdView);
    }
}
