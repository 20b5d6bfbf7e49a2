// Stand-in for an R8-merged static-method holder under its obfuscated name: Kotlin stdlib functions
// (CollectionsKt, ArraysKt, LazyKt, CloseableKt) handed on to the real stdlib, the default method bodies
// (DefaultImpls) of the project interfaces OptionSource, PagedDataSource and SelectionSet, and the
// Toolbar styling extension.
package j.g.b.c.d.p;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

import app.edit.option.OptionSource;
import app.editor.control.ControlElement;
import app.editor.select.SelectItem;
import app.media.picked.SelectionSet;
import app.media.source.PagedDataSource;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

public final class f_2 {
    private f_2() {
    }

    // ---- Kotlin stdlib

    /** arrayListOf(vararg elements). */
    public static <T> ArrayList<T> a(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** Collection.indices. */
    public static l.w.d a(Collection<?> collection) {
        return new l.w.d(0, collection.size() - 1);
    }

    /** collectionSizeOrDefault(default). */
    public static int a(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** MutableCollection.addAll(array). */
    public static <T> boolean a(Collection<? super T> collection, T[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** MutableCollection.addAll(iterable). */
    public static <T> boolean a(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** throwIndexOverflow(): always throws. */
    public static void d() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Array.toMutableList(). */
    public static <T> List<T> e(T[] elements) {
        return ArraysKt.toMutableList(elements);
    }

    /** lazy(initializer). */
    public static <T> l.e_2<T> a(Function0<? extends T> initializer) {
        return l.e_2.of(LazyKt.lazy(initializer));
    }

    /** Closeable.closeFinally(cause) (the end of use { }). */
    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    // ---- OptionSource defaults: the selected option is the one whose isActive is set.

    /** getSelected(): the first active option, or null. */
    public static ControlElement a(OptionSource source) {
        for (ControlElement option : source.getOptions()) {
            if (option.isActive) {
                return option;
            }
        }
        return null;
    }

    /** getSelectedIndex(): index of the first active option, or -1. */
    public static int b(OptionSource source) {
        List<ControlElement> options = source.getOptions();
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).isActive) {
                return i;
            }
        }
        return -1;
    }

    /** select(index): only the option at index is active afterwards. */
    public static void b(OptionSource source, int index) {
        List<ControlElement> options = source.getOptions();
        for (int i = 0; i < options.size(); i++) {
            options.get(i).isActive = i == index;
        }
    }

    /** get(index): the option at index, or null when out of range. */
    public static ControlElement a(OptionSource source, int index) {
        List<ControlElement> options = source.getOptions();
        return index >= 0 && index < options.size() ? options.get(index) : null;
    }

    // ---- PagedDataSource defaults over getItems().

    /** getItem(position): the item at position, or null when out of range. */
    public static <T extends SelectItem> T a(PagedDataSource<T> source, int position) {
        List<T> items = source.getItems();
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** setItem(position, item): stores item at position. */
    public static <T extends SelectItem> void a(PagedDataSource<T> source, int position, T item) {
        source.getItems().set(position, item);
    }

    /** unloadPage(position): the presenters pass an item position; the item there is unselected. */
    public static void b(PagedDataSource<?> source, int position) {
        SelectItem item = a(source, position);
        if (item != null) {
            item.setSelected(false);
        }
    }

    // ---- SelectionSet default.

    /** add(item): appended unless the set already contains it. */
    public static <T extends SelectItem> void a(SelectionSet<T> set, T item) {
        if (!set.contains(item)) {
            set.getItems().add(item);
        }
    }

    // ---- Toolbar.setupStyle(): white title and navigation icon on the dark toolbar.

    public static void a(Toolbar toolbar) {
        toolbar.setTitleTextColor(Color.WHITE);
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.mutate().setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP));
        }
    }
}
