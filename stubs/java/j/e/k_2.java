// Stand-in for com.facebook.FacebookSdk (Facebook Android SDK), under its obfuscated name: it only
// keeps the flag p; auto-init has nothing to start.
package j.e;

public final class k_2 {
    public static volatile boolean p;

    /** setAutoInitEnabled. */
    public static void a(boolean enabled) {
    }
}
