// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin stdlib), under its obfuscated name.
package l.u.c;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    private h_2() {
    }

    /** throwNpe(). */
    public static void a() {
        Intrinsics.throwNpe();
    }

    /** throwParameterIsNullNPE(name): always throws. */
    public static void a(String paramName) {
        Intrinsics.checkNotNullParameter(null, paramName);
    }

    /** checkExpressionValueIsNotNull(value, expression). */
    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual(first, second). */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException(name). */
    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
