// Stand-in for com.google.android.exoplayer2.util.Util (ExoPlayer 2, not served).
package com.google.android.exoplayer2.util;

import android.os.Looper;

public final class Util {
    /** This thread's looper, or the main one. */
    public static Looper getLooper() {
        Looper l = Looper.myLooper();
        return l != null ? l : Looper.getMainLooper();
    }

    public static float constrainValue(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
