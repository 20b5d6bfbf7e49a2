// Stand-in for an unidentified obfuscated static helper (R8-merged; package h = androidx): c(message) writes a
// debug log line; d() gives the shared default ExoPlayer bandwidth meter (j.g.b.a.u0.d).
package h.s;

import android.util.Log;

public final class v {
    private static j.g.b.a.u0.d bandwidthMeter;

    private v() {
    }

    public static void c(String message) {
        Log.d("App", message);
    }

    public static synchronized j.g.b.a.u0.d d() {
        if (bandwidthMeter == null) {
            bandwidthMeter = new j.g.b.a.u0.d();
        }
        return bandwidthMeter;
    }
}
