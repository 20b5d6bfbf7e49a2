// Stand-in for com.google.android.exoplayer2.source.TrackGroupArray (ExoPlayer 2, not served), under its obfuscated name.
package j.g.b.a.q0;

public final class h0 {
}
