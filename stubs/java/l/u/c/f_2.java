// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (Kotlin stdlib, a final class), under its obfuscated name.
package l.u.c;

public final class f_2 {
    private f_2() {
    }
}
