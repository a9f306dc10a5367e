package app.res;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

public final class AdLayoutAttachTask extends c.c.b.a.a.c_2
{
  public final AdView adView;
  public final FrameLayout layout;

  /**
   * Makes the layout visible first, then adds the ad; adding a view that already has a parent
   * throws.
   */
  public void x()
  {
    this.layout.setVisibility(View.VISIBLE);
    this.layout.addView(this.adView);
  }

  public AdLayoutAttachTask(FrameLayout paramFrameLayout, AdView paramAdView)
  {
    this.layout = paramFrameLayout;
    this.adView = paramAdView;
  }
}
