// Stand-in for com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection (ExoPlayer 2, not served), under its obfuscated name.
package j.g.b.a.s0;

public class a {
    /** AdaptiveTrackSelection.Factory */
    public static class a_2 {
    }
}
