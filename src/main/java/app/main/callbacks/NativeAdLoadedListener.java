package app.main.callbacks;

import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.AppUtils;

import c.c.b.a.g.a.y2;
import c.c.b.a.g.a.z4;

import com.pelvitec.imageplace.MainActivity;
import com.pelvitec.imageplace.R;

public class NativeAdLoadedListener implements c.c.b.a.a.u.k.a_2 {
    public final ImageView imageView;
    public final ImageView iconView;
    public final TextView headlineView;
    public final TextView bodyView;
    public final MainActivity activity;

    /**
     * Swaps in a newly loaded native ad: it reloads the interstitial, frees the old ad, and then
     * binds the new ad's fields to the header views.
     */
    @Override
    public void a(c.c.b.a.a.u.k nativeAd) {
        MainActivity activity = this.activity;
        c.c.b.a.a.u.k previousAd = activity.nativeAdOptions;
        // A fresh interstitial is built and requested on every native ad load, replacing the one
        // held before.
        activity.interstitialAd = new c.c.b.a.a.k(activity.activity);
        this.activity.interstitialAd.a(this.activity.getString(R.string.adsIdInterstitial));
        this.activity.interstitialAd.a(new c.c.b.a.a.e.a_2().a());
        // The previous ad is destroyed only after the new one arrives, so the header is never left
        // without an ad; a failed destroy is logged and ignored.
        if (previousAd != null) {
            try {
                ((z4) previousAd).a.destroy();
            } catch (RemoteException exception) {
                AppUtils.logError("", exception);
            }
        }

        activity.nativeAdOptions = nativeAd;
        imageView.setBackgroundColor(0);
        iconView.setBackgroundColor(0);
        // Views are registered with the ad view before content is set, so clicks and impressions
        // are tied to these exact views.
        activity.nativeAdView.setImageView(imageView);
        activity.nativeAdView.setIconView(iconView);
        activity.nativeAdView.setHeadlineView(headlineView);
        activity.nativeAdView.setBodyView(bodyView);
        String headline = null;
        try {
            // A remote failure leaves the headline null, and setText then shows empty text.
            headline = ((z4) activity.nativeAdOptions).a.c();
        } catch (RemoteException exception) {
            AppUtils.logError("", exception);
        }
        headlineView.setText(headline);

        boolean ads = ((z4) activity.nativeAdOptions).b.size() > 0;
        // Only the first image is used, and only when it holds a drawable.
        if (ads && ((y2) ((z4) activity.nativeAdOptions).b.get(0)).b != null) {
            y2 starRatingBitmapContainer = (y2) ((z4) activity.nativeAdOptions).b.get(0);
            // A wider-than-tall image is cropped to fill; otherwise it is fitted whole, e.g.
            // 1200x628 crops and 400x600 fits.
            imageView.setScaleType(starRatingBitmapContainer.e > starRatingBitmapContainer.f ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageDrawable(starRatingBitmapContainer.b);
        }

        if (((z4) activity.nativeAdOptions).c_4 != null) {
            y2 iiconDirect = ((z4) activity.nativeAdOptions).c_4;
            iconView.setImageDrawable(iiconDirect.b);
        } else {
            // A missing icon or body hides its view; nothing here makes it visible again for a
            // later ad.
            iconView.setVisibility(View.GONE);
        }

        if (activity.nativeAdOptions.a() != null) {
            bodyView.setText(activity.nativeAdOptions.a());
        } else {
            bodyView.setVisibility(View.GONE);
        }

        // Binding the ad last lets it see the fully filled views.
        activity.nativeAdView.setNativeAd(activity.nativeAdOptions);
    }

    public NativeAdLoadedListener(MainActivity activity, ImageView imageView, ImageView iconView, TextView headlineView, TextView bodyView) {
        this.imageView = imageView;
        this.iconView = iconView;
        this.headlineView = headlineView;
        this.bodyView = bodyView;
        this.activity = activity;
    }
}
