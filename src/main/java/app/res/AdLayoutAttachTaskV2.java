package app.res;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public final class AdLayoutAttachTaskV2 extends AdListener
{
  public final AdView adView;
  public final FrameLayout layout;

  /**
   * Same steps as AdLayoutAttachTask; the AdView must not already have a parent, or addView
   * throws.
   */
  public void onAdLoaded()
  {
    this.layout.setVisibility(View.VISIBLE);
    FrameLayout localFrameLayout = this.layout;
    View localView = this.adView;
    localFrameLayout.addView(localView);
  }

  public AdLayoutAttachTaskV2(FrameLayout paramFrameLayout, AdView paramAdView)
  {
    this.layout = paramFrameLayout;
    this.adView = paramAdView;
  }
}
