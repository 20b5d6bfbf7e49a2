// Stand-in for kotlin.jvm.functions.Function2 (Kotlin stdlib), under its obfuscated name: a() is invoke(),
// and the real invoke() hands on to it.
package l.u.b;

import kotlin.jvm.functions.Function2;

public interface c<P1, P2, R> extends Function2<P1, P2, R> {
    R a(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return a(p1, p2);
    }
}
