// Stand-in for kotlin.collections.EmptyList (Kotlin stdlib), under its obfuscated name: `e` is the real empty list.
package l.o;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class i_2 {
    @SuppressWarnings("rawtypes")
    public static final List e = CollectionsKt.emptyList();

    private i_2() {
    }
}
