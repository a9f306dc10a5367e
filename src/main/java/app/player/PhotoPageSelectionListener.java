package app.player;

import androidx.viewpager.widget.ViewPager;

import app.res2.DrawableRes;
import app.res2.StringIds;

/**
 * On page change, updates the index, the 1-based counter, and the select button so it reflects
 * whether the new photo is already marked.
 */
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
        fragment.currentPosition = position;
        fragment.titleView.setText(fragment.currentPosition + 1 + "/" + fragment.photos.size());
        // A photo whose hidden flag is set is treated as selected here, so the button offers
        // deselect with a cancel icon.
        fragment.selectText.setText(fragment.photos.get(position).hidden ?
                fragment.a(StringIds.deselect) : fragment.a(StringIds.select));
        fragment.selectButton.setImageResource(fragment.photos.get(position).hidden ? DrawableRes.ic_cancel : DrawableRes.ic_done);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // nothing to do here
    }
}
