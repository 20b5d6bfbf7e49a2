// Stand-in for kotlin.jvm.functions.Function1 (Kotlin stdlib), under its obfuscated name: a() is invoke(),
// and the real invoke() hands on to it.
package l.u.b;

import kotlin.jvm.functions.Function1;

public interface b<P1, R> extends Function1<P1, R> {
    R a(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return a(p1);
    }
}
