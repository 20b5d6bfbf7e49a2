package app.editor.adapters;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import app.editor.items.ImageFragment;

import h.k.a.e_2;
import h.k.a.j_2;
import h.k.a.k_2;
import h.k.a.r;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l.u.c.h_2;

/**
 * Holds one ImageFragment per image id. Page removals are queued in a single transaction and
 * committed when the update finishes. No state is saved: restoring does nothing and d() returns
 * null.
 */
public final class ImagePagerAdapter extends h.v.a.a {
    
    public r currentTransaction = null;
    
    public e_2 currentPrimaryItem = null;
    
    public final j_2 fragmentManager;
    
    public final List<ImageFragment> items;
    
    // Whether the page view belongs to the given fragment.
    @Override
    public boolean a(final View view, final Object obj) {
        return ((e_2) obj).M == view;
    }
    
    // Page count.
    @Override
    public int a() {
        return this.items.size();
    }
    
    // Called before the pager starts updating its pages.
    @Override
    public void b(final ViewGroup container) {
        // -1 is View.NO_ID, so a container without an id is rejected before any page work starts.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
    
    // Adds the page's fragment in the pending transaction, or re-attaches the one already added.
    @Override
    public Object a(final ViewGroup container, final int position) {
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.a();
        }
        final String tag = makeFragmentTag(container.getId(), position);
        androidx.fragment.app.Fragment fragment = this.fragmentManager.m.findFragmentByTag(tag);
        if (fragment != null) {
            this.currentTransaction.t.attach(fragment);
        } else {
            fragment = this.items.get(position);
            this.currentTransaction.t.add(container.getId(), fragment, tag);
        }
        if (fragment != this.currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    // Removes the page's fragment in the pending transaction.
    @Override
    public void a(final ViewGroup container, final int position, final Object object) {
        // The transaction is created lazily, so every removal in one update shares a single
        // transaction.
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.a();
        }
    
        this.currentTransaction.b((e_2) object);
    }
    
    // Marks the given fragment as the primary (visible) page.
    @Override
    public void b(final ViewGroup container, final int position, final Object object) {
        final e_2 fragment = (e_2) object;
        // Passing the current primary fragment again does nothing. The flags change only when the
        // primary page changes.
        if (fragment != this.currentPrimaryItem) {
            e_2 previous = this.currentPrimaryItem;
            // On the first call there is no previous page, so only the new fragment is flagged.
            if (previous != null) {
                previous.e(false);
                this.currentPrimaryItem.f(false);
            }
            fragment.e(true);
            fragment.f(true);
            this.currentPrimaryItem = fragment;
        }
    }
    
    // Commits the pending transaction immediately.
    @Override
    public void a(final ViewGroup container) {
        // With nothing queued there is nothing to commit. The field is cleared at the end so the
        // next update starts a fresh transaction.
        if (this.currentTransaction != null) {
            h.k.a.a backStackTransaction = (h.k.a.a) this.currentTransaction;
            // A transaction already being added to the back stack is refused here with an
            // exception.
            if (backStackTransaction.i) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            
            k_2 manager = backStackTransaction.a_4;
            if (manager.q != null && !manager.x) {
                manager.c(true);
                
                if (backStackTransaction.a(manager.A,
                        manager.B)) {
                    manager.f = true;
                    
                    // The finally block makes manager.h() run even if executing the operations
                    // throws.
                    try {
                        manager.c(manager.A, manager.B);
                        
                    } finally {
                        manager.h();
                    }
                }
                
                manager.p();
                manager.f();
            }
    
            this.currentTransaction = null;
        }
    }
    
    @Override
    public void a(final Parcelable state, final ClassLoader loader) {
    }
    
    @Override
    public Parcelable d() {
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
            final j_2 fragmentManager,
            final List<Integer> data
    ) {
        // A null list is rejected, and the throw null ensures construction never continues with
        // null data.
        if (data == null) {
            h_2.a("data");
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
        
        // Pages are built once in the constructor. The list order fixes the page order, and a()
        // reports its size.
        this.items = fragments;
    }
}
