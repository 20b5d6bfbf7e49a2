// Stand-in for com.google.android.exoplayer2.trackselection.DefaultTrackSelector (ExoPlayer 2, not served), under its obfuscated name.
package j.g.b.a.s0;

public class c {
    public c(a.a_2 trackSelectionFactory) {
    }
}
