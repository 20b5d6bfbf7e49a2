// Stand-in for com.google.android.exoplayer2.BasePlayer (ExoPlayer 2, not served), under its obfuscated name.
package j.g.b.a;

public abstract class b implements a0 {
    /** getContentDuration: duration of the current window in ms */
    public abstract long a();
}
