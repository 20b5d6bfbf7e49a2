// Stand-in for retrofit2.Utils (package-private in Retrofit) under its obfuscated name.
package q;

public final class j0 {
    private j0() { }

    /** checkNotNull(object, message). */
    public static <T> T a(T object, String message) {
        if (object == null) throw new NullPointerException(message);
        return object;
    }

    /** validateServiceInterface(service), as Retrofit.create() checks it. */
    public static void a(Class<?> service) {
        if (!service.isInterface()) throw new IllegalArgumentException("API declarations must be interfaces.");
        if (service.getTypeParameters().length != 0) {
            throw new IllegalArgumentException("Type parameters are unsupported on " + service.getName());
        }
    }
}
