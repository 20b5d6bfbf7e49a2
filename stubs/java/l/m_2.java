// Stand-in for kotlin.Unit (Kotlin stdlib), under its obfuscated name; `a` is the real kotlin.Unit.INSTANCE.
package l;

public final class m_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private m_2() {
    }
}
