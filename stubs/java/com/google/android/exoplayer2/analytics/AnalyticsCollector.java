// Stand-in for com.google.android.exoplayer2.analytics.AnalyticsCollector (ExoPlayer 2, not served).
package com.google.android.exoplayer2.analytics;

import java.util.concurrent.CopyOnWriteArraySet;

public class AnalyticsCollector {
    public final CopyOnWriteArraySet<AnalyticsListener> listeners = new CopyOnWriteArraySet<>();

    /** The time of the event. */
    public long generateReadingMediaPeriodEventTime() {
        return android.os.SystemClock.elapsedRealtime();
    }

    public static class Factory {
    }
}
