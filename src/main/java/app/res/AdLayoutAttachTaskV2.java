package app.res;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

public final class AdLayoutAttachTaskV2 extends c.c.b.a.a.c_2
{
  public final AdView adView;
  public final FrameLayout layout;

  /**
   * Same steps as AdLayoutAttachTask; the AdView must not already have a parent, or addView
   * throws.
   */
  public void x()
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
