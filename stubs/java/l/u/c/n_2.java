// Stand-in for kotlin.jvm.internal.Ref.IntRef (Kotlin stdlib, a final class), under its obfuscated name: e = element.
package l.u.c;

public final class n_2 {
    public int e;

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
