package app.pager.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages shrink and fade a little as they slide out, and grow back as they slide in.
 */
public class PhotoPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Capped at 1, so a page fully off screen sits at 85% scale and half alpha.
        float offset = Math.min(1, Math.abs(position));
        page.setScaleX(1 - offset * 0.15f);
        page.setScaleY(1 - offset * 0.15f);
        page.setAlpha(1 - offset * 0.5f);
    }
}
