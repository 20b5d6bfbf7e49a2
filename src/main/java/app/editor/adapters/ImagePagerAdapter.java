package app.editor.adapters;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import app.editor.items.ImageFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one ImageFragment per image id. Page removals are queued in a single transaction and
 * committed when the update finishes. No state is saved: restoring does nothing and saveState() returns
 * null.
 */
public final class ImagePagerAdapter extends PagerAdapter {
    
    public FragmentTransaction currentTransaction = null;
    
    public Fragment currentPrimaryItem = null;
    
    public final FragmentManager fragmentManager;
    
    public final List<ImageFragment> items;
    
    // Whether the page view belongs to the given fragment.
    @Override
    public boolean isViewFromObject(final View view, final Object obj) {
        return ((Fragment) obj).getView() == view;
    }
    
    // Page count.
    @Override
    public int getCount() {
        return this.items.size();
    }
    
    // Called before the pager starts updating its pages.
    @Override
    public void startUpdate(final ViewGroup container) {
        // -1 is View.NO_ID, so a container without an id is rejected before any page work starts.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
    
    // Adds the page's fragment in the pending transaction, or re-attaches the one already added.
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        final String tag = makeFragmentTag(container.getId(), position);
        androidx.fragment.app.Fragment fragment = this.fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            this.currentTransaction.attach(fragment);
        } else {
            fragment = this.items.get(position);
            this.currentTransaction.add(container.getId(), fragment, tag);
        }
        if (fragment != this.currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    // Removes the page's fragment in the pending transaction.
    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // The transaction is created lazily, so every removal in one update shares a single
        // transaction.
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
    
        this.currentTransaction.detach((Fragment) object);
    }
    
    // Marks the given fragment as the primary (visible) page.
    @Override
    public void setPrimaryItem(final ViewGroup container, final int position, final Object object) {
        final Fragment fragment = (Fragment) object;
        // Passing the current primary fragment again does nothing. The flags change only when the
        // primary page changes.
        if (fragment != this.currentPrimaryItem) {
            Fragment previous = this.currentPrimaryItem;
            // On the first call there is no previous page, so only the new fragment is flagged.
            if (previous != null) {
                previous.setMenuVisibility(false);
                this.currentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.currentPrimaryItem = fragment;
        }
    }
    
    // Commits the pending transaction immediately.
    @Override
    public void finishUpdate(final ViewGroup container) {
        // With nothing queued there is nothing to commit. The field is cleared at the end so the
        // next update starts a fresh transaction.
        if (this.currentTransaction != null) {
            this.currentTransaction.commitNowAllowingStateLoss();
    
            this.currentTransaction = null;
        }
    }
    
    @Override
    public void restoreState(final Parcelable state, final ClassLoader loader) {
    }
    
    @Override
    public Parcelable saveState() {
        return null;
    }
    
    /**
     * Example: viewId 5 and id 3 give "android:switcher:5:3".
     */
    public static String makeFragmentTag(final int viewId, final long id) {
        return "android:switcher:" + viewId
                + ":" + id;
    }
    
    public ImagePagerAdapter(
            final FragmentManager fragmentManager,
            final List<Integer> data
    ) {
        // A null list is rejected, and the throw null ensures construction never continues with
        // null data.
        if (data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
            throw null;
        }
        this.fragmentManager = fragmentManager;
        
        final ArrayList<ImageFragment> fragments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
        final Iterator<Integer> iterator = data.iterator();
        while (iterator.hasNext()) {
            // Each Integer is unboxed here, so a null element throws a NullPointerException.
            final int imageId = iterator.next().intValue();
            fragments.add(ImageFragment.FACTORY.create(imageId));
        }
        
        // Pages are built once in the constructor. The list order fixes the page order, and getCount()
        // reports its size.
        this.items = fragments;
    }
}
