/*
 * Waits for the AdView's load callback and only then makes the FrameLayout visible and adds the ad
 * view into it, so an empty container is never shown.
 */
package app.res;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public final class AdLayoutAttachTaskV2 extends AdListener
{
  public final AdView adView;
  public final FrameLayout layout;

  public void onAdLoaded()
  {
    this.layout.setVisibility(View.VISIBLE);
    // The layout is made visible before the child is added, and addView throws
    // IllegalStateException if the ad view already has a parent.
    this.layout.addView(this.adView);
  }

  public AdLayoutAttachTaskV2(FrameLayout layout, AdView adView)
  {
    this.layout = layout;
    this.adView = adView;
  }
}
