// Stand-in for okhttp3.internal.Util's wait helper under its obfuscated name: a timed wait on a
// monitor the caller holds.
package n.k0;

public final class b {
    private b() { }

    /** (monitor as Object).wait(millis, nanos); an interrupt ends the wait and is kept on the thread. */
    public static void a(Object monitor, long millis, int nanos) {
        try {
            monitor.wait(millis, nanos);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
