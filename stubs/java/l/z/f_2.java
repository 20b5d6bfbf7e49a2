// Stand-in for kotlin.text.StringsKt (Kotlin stdlib, R8-merged facade), under its obfuscated name. The int
// `mask` arguments are Kotlin's default-argument masks (bit 1 = first parameter after the receiver).
package l.z;

import kotlin.text.StringsKt;

public class f_2 {
    protected f_2() {
    }

    /** substring(range). */
    public static String a(CharSequence text, l.w.d range) {
        return StringsKt.substring(text, range.toIntRange());
    }

    /** contains$default(other, ignoreCase). */
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** indexOf$default(string, startIndex, ignoreCase). */
    public static int a(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** regionMatches(thisOffset, other, otherOffset, length, ignoreCase). */
    public static boolean a(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }

    /** regionMatches on CharSequences. */
    public static boolean a(CharSequence text, int offset, CharSequence other, int otherOffset, int length,
            boolean ignoreCase) {
        return StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }

    /** lastIndexOf$default(string, startIndex, ignoreCase). */
    public static int b(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.lastIndexOf(text, string, (mask & 2) != 0 ? text.length() - 1 : startIndex,
                (mask & 4) == 0 && ignoreCase);
    }
}
