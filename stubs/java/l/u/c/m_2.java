// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (Kotlin stdlib, a final class), under its obfuscated name: e = element.
package l.u.c;

public final class m_2 {
    public boolean e;

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
