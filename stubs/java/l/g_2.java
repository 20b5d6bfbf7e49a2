// Stand-in for kotlin.Pair (Kotlin stdlib, a final class), under its obfuscated name: fields e/f are
// first/second; getFirst()/getSecond() serve Kotlin's pair.first.
package l;

import java.io.Serializable;
import java.util.Objects;

public final class g_2<A, B> implements Serializable {
    public final A e;
    public final B f;

    public g_2(A first, B second) {
        this.e = first;
        this.f = second;
    }

    public A getFirst() {
        return e;
    }

    public B getSecond() {
        return f;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && Objects.equals(e, ((g_2<?, ?>) o).e) && Objects.equals(f, ((g_2<?, ?>) o).f);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(e) * 31 + Objects.hashCode(f);
    }

    @Override
    public String toString() {
        return "(" + e + ", " + f + ")";
    }
}
