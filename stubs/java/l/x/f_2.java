// Stand-in for kotlin.reflect.KProperty (Kotlin stdlib), under its obfuscated name.
package l.x;

public interface f_2<V> extends kotlin.reflect.KProperty<V> {
}
