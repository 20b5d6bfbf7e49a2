// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelectionArray (ExoPlayer 2, not served), under its obfuscated name.
package j.g.b.a.s0;

public final class g_2 {
}
