/*
 * Abstract contract for supplying pages to a container. Subclasses report the page count, tie each
 * page view to its item object, remove items, wrap changes between start and finish update calls,
 * mark the current item and persist state through a Parcelable. Page width defaults to 1.0 and
 * item position to -1.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PageAdapter {
    public PageAdapter() {
        new DataSetObservable();
    }

    public abstract boolean isViewFromObject(View view, Object obj);

    public abstract int getCount();

    public abstract void startUpdate(ViewGroup viewGroup);

    public abstract void destroyItem(ViewGroup viewGroup, int position, Object obj);

    public abstract void finishUpdate(ViewGroup viewGroup);

    public abstract void setPrimaryItem(ViewGroup viewGroup, int position, Object obj);

    public int getItemPosition() {
        return -1;
    }

    public float getPageWidth() {
        return 1.0f;
    }

    public abstract Parcelable saveState();

    public abstract void restoreState(Parcelable parcelable, ClassLoader classLoader);

    public void setObserver(DataSetObserver dataSetObserver) {
        synchronized (this) {
        }
    }
}
