/*
 * Feeds a ViewPager four fixed tab fragments through one fragment transaction that gathers adds,
 * attaches and detaches between startUpdate and finishUpdate. A page is found again by its tag in
 * the fragment manager; otherwise the constructor's fragment for that position is added.
 * destroyItem only detaches, and setPrimaryItem moves the menu and user-visible hints to the shown
 * page.
 */
package app.main.pager;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

public class TabPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    /**
     * This is the open transaction shared by instantiateItem and destroyItem during one update,
     * and it is null between updates.
     */
    public FragmentTransaction curTransaction;
    public Fragment currentPrimary;
    public Fragment firstFragment;
    public Fragment secondFragment;
    public Fragment thirdFragment;
    public Fragment fourthFragment;

    public TabPagerAdapter(FragmentManager fragmentManager, Fragment firstFragment, Fragment secondFragment, Fragment thirdFragment, Fragment fourthFragment) {
        this.curTransaction = null;
        this.currentPrimary = null;
        this.fragmentManager = fragmentManager;
        this.firstFragment = firstFragment;
        this.secondFragment = secondFragment;
        this.thirdFragment = thirdFragment;
        this.fourthFragment = fourthFragment;
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // Fragment tags embed the container's id, so a container without an id cannot be used.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (this.curTransaction != null) {
            // The commit is synchronous, so the fragments' views exist as soon as the update ends.
            // Allowing state loss lets it run even after the activity's state is saved.
            this.curTransaction.commitNowAllowingStateLoss();
            this.curTransaction = null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (this.curTransaction == null) {
            this.curTransaction = this.fragmentManager.beginTransaction();
        }

        // The position serves as the item id in the tag. For example, container id 12 at position
        // 2 gives android:switcher:12:2.
        long itemId = position;
        String name = makeFragmentTag(container.getId(), itemId);
        Fragment fragment = this.fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            this.curTransaction.attach(fragment);
        } else {
            fragment = new Fragment();
            // Positions 0-3 map to the four tab fragments
            switch (position) {
                case 0:
                    fragment = this.firstFragment;
                    break;
                case 1:
                    fragment = this.secondFragment;
                    break;
                case 2:
                    fragment = this.thirdFragment;
                    break;
                case 3:
                    fragment = this.fourthFragment;
            }

            this.curTransaction.add(container.getId(), fragment, makeFragmentTag(container.getId(), itemId));
        }

        // Every page except the current primary starts with its menu hidden and marked not visible
        // to the user; only setPrimaryItem turns these on.
        if (fragment != this.currentPrimary) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (this.curTransaction == null) {
            this.curTransaction = this.fragmentManager.beginTransaction();
        }

        // A detached fragment stays in the manager under its tag, so a later instantiateItem for
        // that position finds it and reattaches it.
        this.curTransaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int pos, Object object) {
        Fragment fragment = (Fragment) object;
        // Switching pages clears the old fragment's hints before setting the new one's; choosing
        // the same fragment again changes nothing.
        if (fragment != this.currentPrimary) {
            if (this.currentPrimary != null) {
                this.currentPrimary.setMenuVisibility(false);
                this.currentPrimary.setUserVisibleHint(false);
            }

            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.currentPrimary = fragment;
        }

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    public static String makeFragmentTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * No adapter state is kept, so after recreation pages are found only through their tags in the
     * fragment manager.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
