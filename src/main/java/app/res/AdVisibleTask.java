package app.res;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Shows the ad view when the ad is loaded.
 */
public final class AdVisibleTask extends AdListener
{
  public final AdView adView;

  public void onAdLoaded()
  {
    this.adView.setVisibility(View.VISIBLE);
  }

  public AdVisibleTask(AdView adView)
  {
    this.adView = adView;
  }
}
