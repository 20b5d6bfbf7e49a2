// Stand-in for an R8-merged static-method holder under its obfuscated name: Kotlin stdlib functions
// (CollectionsKt, ArraysKt, LazyKt, CloseableKt) handed on to the real stdlib, and the default method
// bodies of the project interfaces OptionSource, PagedDataSource and SelectionSet handed on to each
// interface's DefaultImpls in src/main/java. It holds more of the library than of the project, so it stays here.
package j.g.b.c.d.p;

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

    // ---- the project's interface default bodies (DefaultImpls), handed on to the project.

    /** OptionSource.getSelected(). */
    public static ControlElement a(OptionSource source) {
        return OptionSource.DefaultImpls.getSelected(source);
    }

    /** OptionSource.getSelectedIndex(). */
    public static int b(OptionSource source) {
        return OptionSource.DefaultImpls.getSelectedIndex(source);
    }

    /** OptionSource.select(index). */
    public static void b(OptionSource source, int index) {
        OptionSource.DefaultImpls.select(source, index);
    }

    /** OptionSource.get(index). */
    public static ControlElement a(OptionSource source, int index) {
        return OptionSource.DefaultImpls.get(source, index);
    }

    /** PagedDataSource.getItem(position). */
    public static <T extends SelectItem> T a(PagedDataSource<T> source, int position) {
        return PagedDataSource.DefaultImpls.getItem(source, position);
    }

    /** PagedDataSource.setItem(position, item). */
    public static <T extends SelectItem> void a(PagedDataSource<T> source, int position, T item) {
        PagedDataSource.DefaultImpls.setItem(source, position, item);
    }

    /** PagedDataSource.unloadPage(position). */
    public static void b(PagedDataSource<?> source, int position) {
        PagedDataSource.DefaultImpls.unloadPage(source, position);
    }

    /** SelectionSet.add(item). */
    public static <T extends SelectItem> void a(SelectionSet<T> set, T item) {
        SelectionSet.DefaultImpls.add(set, item);
    }
}
