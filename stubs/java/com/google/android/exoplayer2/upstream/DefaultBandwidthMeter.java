// Stand-in for com.google.android.exoplayer2.upstream.DefaultBandwidthMeter (ExoPlayer 2, not served).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultBandwidthMeter {
    private static DefaultBandwidthMeter singletonInstance;

    /** The meter that every player shares. */
    public static synchronized DefaultBandwidthMeter getSingletonInstance(Context context) {
        if (singletonInstance == null) {
            singletonInstance = new DefaultBandwidthMeter();
        }
        return singletonInstance;
    }
}
