// Stand-in for com.google.android.exoplayer2.analytics.AnalyticsListener (ExoPlayer 2, not served), under its obfuscated name.
package j.g.b.a.j0;

public interface b {
    /** onVolumeChanged */
    default void w() {
    }
}
