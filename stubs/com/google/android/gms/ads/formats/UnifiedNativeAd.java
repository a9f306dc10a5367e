// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd: a blank ad, with an empty headline and
// no images, icon or body.
package com.google.android.gms.ads.formats;

import java.util.ArrayList;
import java.util.List;

public class UnifiedNativeAd {
    public String headline = "";
    public String body;
    public NativeAd.Image icon;
    public List<NativeAd.Image> images = new ArrayList<>();

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public NativeAd.Image getIcon() {
        return icon;
    }

    public List<NativeAd.Image> getImages() {
        return images;
    }

    /**
     * Frees nothing here, unlike the SDK.
     */
    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
