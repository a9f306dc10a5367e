/*
 * Fills the drawer's native ad header each time a new ad arrives, and also starts loading a fresh
 * interstitial ad. The activity holds the current native ad and the ad view, and this listener
 * holds the four child views. On each load it registers those views with the ad view and fills
 * them from the ad's headline, first image, icon and body. Only then does it hand the ad to the ad
 * view, replacing the ad the activity stored before.
 */
package app.main.callbacks;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.pelvitec.imageplace.MainActivity;
import com.pelvitec.imageplace.R;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final ImageView imageView;
    public final ImageView iconView;
    public final TextView headlineView;
    public final TextView bodyView;
    public final MainActivity activity;

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        UnifiedNativeAd previousAd = activity.nativeAd;
        // A new interstitial object is built and loaded on every native ad load, replacing
        // whatever the activity held before.
        activity.interstitialAd = new InterstitialAd(activity.activity);
        activity.interstitialAd.setAdUnitId(activity.getString(R.string.adsIdInterstitial));
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
        // The previous ad is destroyed only after the new one arrives, so the header is never left
        // without an ad.
        if (previousAd != null) {
            previousAd.destroy();
        }

        activity.nativeAd = nativeAd;
        imageView.setBackgroundColor(Color.TRANSPARENT);
        iconView.setBackgroundColor(Color.TRANSPARENT);
        activity.nativeAdView.setImageView(imageView);
        activity.nativeAdView.setIconView(iconView);
        activity.nativeAdView.setHeadlineView(headlineView);
        activity.nativeAdView.setBodyView(bodyView);
        headlineView.setText(activity.nativeAd.getHeadline());

        boolean hasImages = activity.nativeAd.getImages().size() > 0;
        // Only the first image is used, and only if its drawable is loaded; otherwise the image
        // view is not touched here.
        if (hasImages && activity.nativeAd.getImages().get(0).getDrawable() != null) {
            NativeAd.Image image = activity.nativeAd.getImages().get(0);
            // Wide images are cropped to fill the view, while tall or square ones fit inside it.
            // For example, a 1200 by 628 drawable gets CENTER_CROP, and a 600 by 600 one gets
            // CENTER_INSIDE.
            imageView.setScaleType(image.getDrawable().getIntrinsicWidth() > image.getDrawable().getIntrinsicHeight() ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageDrawable(image.getDrawable());
        }

        if (activity.nativeAd.getIcon() != null) {
            iconView.setImageDrawable(activity.nativeAd.getIcon().getDrawable());
            iconView.setVisibility(View.VISIBLE);
        } else {
            // A missing icon or body hides its view; a later ad that has one shows it again.
            iconView.setVisibility(View.GONE);
        }

        if (activity.nativeAd.getBody() != null) {
            bodyView.setText(activity.nativeAd.getBody());
            bodyView.setVisibility(View.VISIBLE);
        } else {
            bodyView.setVisibility(View.GONE);
        }

        // The ad is given last, after every asset view is registered and filled, so the ad view
        // binds to the finished layout.
        activity.nativeAdView.setNativeAd(activity.nativeAd);
    }

    public NativeAdLoadedListener(MainActivity activity, ImageView imageView, ImageView iconView, TextView headlineView, TextView bodyView) {
        this.imageView = imageView;
        this.iconView = iconView;
        this.headlineView = headlineView;
        this.bodyView = bodyView;
        this.activity = activity;
    }
}
