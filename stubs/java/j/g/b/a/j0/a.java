// Stand-in for com.google.android.exoplayer2.analytics.AnalyticsCollector (ExoPlayer 2, not served), under its obfuscated name.
package j.g.b.a.j0;

import java.util.concurrent.CopyOnWriteArraySet;

public class a {
    /** listeners */
    public final CopyOnWriteArraySet<b> e = new CopyOnWriteArraySet<>();

    /** generateReadingMediaPeriodEventTime: the time of the event */
    public long e() {
        return android.os.SystemClock.elapsedRealtime();
    }

    /** AnalyticsCollector.Factory */
    public static class a_2 {
    }
}
