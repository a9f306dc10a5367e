/*
 * On each page change of a PhotoBrowserDialog pager, stores the new index and refreshes the
 * "n/total" title and the select control to match that photo's selected flag.
 */
package app.player;

import androidx.viewpager.widget.ViewPager;

import app.res2.DrawableRes;
import app.res2.StringIds;

public class PhotoPageSelectionListener implements ViewPager.OnPageChangeListener {

    public final PhotoBrowserDialog fragment;

    public PhotoPageSelectionListener(PhotoBrowserDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // nothing to do here
    }

    @Override
    public void onPageSelected(int position) {
        fragment.position = position;
        // For index 4 of 12 photos the title reads "5/12".
        fragment.titleView.setText(fragment.position + 1 + "/" + fragment.photos.size());
        // A selected photo offers deselect with a cancel icon.
        fragment.selectText.setText(fragment.photos.get(position).selected ?
                fragment.getString(StringIds.deselect) : fragment.getString(StringIds.select));
        // An unselected photo shows the select label with a done icon.
        fragment.selectButton.setImageResource(fragment.photos.get(position).selected ? DrawableRes.ic_cancel : DrawableRes.ic_done);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // nothing to do here
    }
}
