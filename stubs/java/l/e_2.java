// Stand-in for kotlin.Lazy (Kotlin stdlib), under its obfuscated name; of() wraps a real kotlin.Lazy.
package l;

public interface e_2<T> extends kotlin.Lazy<T> {
    static <T> e_2<T> of(kotlin.Lazy<T> lazy) {
        return new e_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
