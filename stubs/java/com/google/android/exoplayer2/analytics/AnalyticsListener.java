// Stand-in for com.google.android.exoplayer2.analytics.AnalyticsListener (ExoPlayer 2, not served).
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
    /** The real one is told the event time and the volume; no listener here reads them. */
    default void onVolumeChanged() {
    }
}
