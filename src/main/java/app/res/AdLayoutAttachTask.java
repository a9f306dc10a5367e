/*
 * Ad listener that keeps a FrameLayout untouched until its AdView reports a loaded ad, then makes
 * the layout visible and puts the ad view inside it.
 */
package app.res;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public final class AdLayoutAttachTask extends AdListener
{
  public final AdView adView;
  public final FrameLayout layout;

  public void onAdLoaded()
  {
    this.layout.setVisibility(View.VISIBLE);
    // The ad view must not have a parent yet, because ViewGroup.addView throws
    // IllegalStateException for a child that is already attached.
    this.layout.addView(this.adView);
  }

  public AdLayoutAttachTask(FrameLayout layout, AdView adView)
  {
    this.layout = layout;
    this.adView = adView;
  }
}
