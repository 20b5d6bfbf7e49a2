// Stand-in for kotlin.jvm.internal.TypeIntrinsics (Kotlin stdlib), under its obfuscated name.
package l.u.c;

import java.util.Collection;

import kotlin.jvm.internal.TypeIntrinsics;

public final class s {
    private s() {
    }

    /** asMutableCollection(obj). */
    @SuppressWarnings("rawtypes")
    public static Collection a(Object collection) {
        return TypeIntrinsics.asMutableCollection(collection);
    }
}
