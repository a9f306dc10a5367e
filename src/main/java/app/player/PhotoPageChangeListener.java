/*
 * Keeps PhotoBrowserFragment2's position and "n/total" title in step with the page the ViewPager
 * selects; scroll callbacks do nothing.
 */
package app.player;

import androidx.viewpager.widget.ViewPager;

public class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {

    public final PhotoBrowserFragment2 browser;

    public PhotoPageChangeListener(final PhotoBrowserFragment2 browser) {
        this.browser = browser;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position is stored first, because the title below and the browser's buttons read it.
        this.browser.position = position;
        this.browser.titleView.setText(this.browser.position + 1 + "/" + this.browser.photos.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
