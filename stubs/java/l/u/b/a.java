// Stand-in for kotlin.jvm.functions.Function0 (Kotlin stdlib), under its obfuscated name; the code uses invoke() itself.
package l.u.b;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
}
