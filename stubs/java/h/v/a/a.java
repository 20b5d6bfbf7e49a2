// Stand-in for androidx.viewpager.widget.PagerAdapter under its obfuscated name: extends the real
// PagerAdapter; its callbacks call the obfuscated ones the project overrides.
package h.v.a;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class a extends PagerAdapter {
    /** getCount(). */
    public abstract int a();

    /** isViewFromObject(view, object). */
    public abstract boolean a(View view, Object object);

    /** startUpdate(container). */
    public void b(ViewGroup container) { super.startUpdate(container); }

    /** instantiateItem(container, position). */
    public Object a(ViewGroup container, int position) { return super.instantiateItem(container, position); }

    /** destroyItem(container, position, object). */
    public void a(ViewGroup container, int position, Object object) { super.destroyItem(container, position, object); }

    /** setPrimaryItem(container, position, object). */
    public void b(ViewGroup container, int position, Object object) { super.setPrimaryItem(container, position, object); }

    /** finishUpdate(container). */
    public void a(ViewGroup container) { super.finishUpdate(container); }

    /** saveState(). */
    public Parcelable d() { return super.saveState(); }

    /** restoreState(state, loader). */
    public void a(Parcelable state, ClassLoader loader) { super.restoreState(state, loader); }

    @Override public int getCount() { return a(); }
    @Override public boolean isViewFromObject(View view, Object object) { return a(view, object); }
    @Override public void startUpdate(ViewGroup container) { b(container); }
    @Override public Object instantiateItem(ViewGroup container, int position) { return a(container, position); }
    @Override public void destroyItem(ViewGroup container, int position, Object object) { a(container, position, object); }
    @Override public void setPrimaryItem(ViewGroup container, int position, Object object) { b(container, position, object); }
    @Override public void finishUpdate(ViewGroup container) { a(container); }
    @Override public Parcelable saveState() { return d(); }
    @Override public void restoreState(Parcelable state, ClassLoader loader) { a(state, loader); }
}
