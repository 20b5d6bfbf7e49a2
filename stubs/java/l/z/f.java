// Stand-in for kotlin.text.StringsKt (Kotlin stdlib), as the Kotlin code spells it (l.z.f = l.z.f_2):
// a(String) = toLongOrNull().
package l.z;

import kotlin.text.StringsKt;

public class f extends f_2 {
    protected f() {
    }

    public static Long a(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
