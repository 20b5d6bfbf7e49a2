// Stand-in for kotlin.jvm.internal.Lambda (Kotlin stdlib), under its obfuscated name.
package l.u.c;

public abstract class i_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public i_2(int arity) {
        super(arity);
    }
}
