// Stand-in for com.google.android.exoplayer2.util.Util (ExoPlayer 2, not served), under its obfuscated name.
package j.g.b.a.v0;

import android.os.Looper;

public final class a0 {
    /** getLooper: this thread's looper, or the main one */
    public static Looper a() {
        Looper l = Looper.myLooper();
        return l != null ? l : Looper.getMainLooper();
    }

    /** constrainValue */
    public static float a(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
