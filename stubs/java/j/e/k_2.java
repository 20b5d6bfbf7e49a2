// Stand-in for com.facebook.FacebookSdk (Facebook Android SDK), under its obfuscated name: it only
// keeps the flags it is given.
package j.e;

public final class k_2 {
    public static volatile boolean p;
    private static volatile boolean autoInitEnabled;

    /** setAutoInitEnabled. */
    public static void a(boolean enabled) {
        autoInitEnabled = enabled;
    }
}
