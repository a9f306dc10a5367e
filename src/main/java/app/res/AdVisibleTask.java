package app.res;

import android.view.View;

import com.google.android.gms.ads.AdView;

/**
 * Shows the ad view when the ad callback x fires.
 */
public final class AdVisibleTask extends c.c.b.a.a.c_2
{
  public final AdView adView;

  public void x()
  {
    this.adView.setVisibility(View.VISIBLE);
  }

  public AdVisibleTask(AdView paramAdView)
  {
    this.adView = paramAdView;
  }
}
