package app.main.pager;

import androidx.viewpager.widget.PagerAdapter;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import b.f.a.e;
import b.f.a.j;
import b.f.a.k;
import b.f.a.r;

/**
 * Fixed four-tab pager that reuses fragments already held by the fragment manager, and otherwise
 * adds the tab fragment passed in; all changes go into one transaction that is committed once per
 * update.
 */
public class TabPagerAdapter extends PagerAdapter {
    public final j fragmentManager;
    public r curTransaction;
    public e currentPrimary;
    public e firstFragment;
    public e secondFragment;
    public e thirdFragment;
    public e fourthFragment;

    public TabPagerAdapter(j fragmentManager, e firstFragment, e secondFragment, e thirdFragment, e fourthFragment) {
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
        // Must match the four positions handled when an item is created.
        return 4;
    }

    @Override
    public void b(ViewGroup container) {
        // Fragment tags are built from the container id, so a container with no id cannot find its
        // fragments again.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public void a(ViewGroup container) {
        if (this.curTransaction != null) {
            b.f.a.a_2 aTransaction = (b.f.a.a_2) this.curTransaction;
            // A transaction already added to the back stack cannot be committed a second time.
            if (aTransaction.i) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            } else {
                aTransaction.j = false;
                k manager = aTransaction.a;
                // Runs only while the manager has a host and is not destroyed; the transaction is
                // still cleared either way.
                if (manager.l != null && !manager.s) {
                    manager.c(true);
                    if (aTransaction.a(manager.u, manager.v)) {
                        manager.b_4 = true;

                        try {
                            manager.c(manager.u, manager.v);
                        } finally {
                            manager.f();
                        }
                    }

                    manager.m();
                    manager.d();
                }

                this.curTransaction = null;
            }
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (this.curTransaction == null) {
            this.curTransaction = new b.f.a.a_2((k) this.fragmentManager);
        }

        long itemId = (long) position;
        String name = makeFragmentTag(container.getId(), itemId);
        e fragment = this.fragmentManager.a(name);
        if (fragment != null) {
            ((b.f.a.a_2) this.curTransaction).a(new b.f.a.a_2.a_3(7, fragment));
        } else {
            // Any position outside 0-3 gets this blank fragment.
            fragment = new e();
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

            ((b.f.a.a_2) this.curTransaction).a(container.getId(), fragment, makeFragmentTag(container.getId(), itemId), 1);
        }

        // Fragments that are not current start hidden from the menu and from the user, until the
        // primary item is set.
        if (fragment != this.currentPrimary) {
            fragment.b(false);
            fragment.c(false);
        }

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (this.curTransaction == null) {
            this.curTransaction = new b.f.a.a_2((k) this.fragmentManager);
        }

        b.f.a.a_2 aTransaction = (b.f.a.a_2) this.curTransaction;
        e fragment = (e) object;
        aTransaction.a(new b.f.a.a_2.a_3(6, fragment));
    }

    @Override
    public void b(ViewGroup container, int pos, Object object) {
        e fragment = (e) object;
        if (fragment != this.currentPrimary) {
            if (this.currentPrimary != null) {
                this.currentPrimary.b(false);
                this.currentPrimary.c(false);
            }

            fragment.b(true);
            fragment.c(true);
            this.currentPrimary = fragment;
        }

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((e) object).I == view;
    }

    /**
     * The tag is built from the view id and position, e.g. id 5 at position 2 gives
     * "android:switcher:5:2".
     */
    public static String makeFragmentTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public void a(Parcelable p1, ClassLoader p2) {
    }

    @Override
    public Parcelable b() {
        return null;
    }
}
