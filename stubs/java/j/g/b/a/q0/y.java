// Stand-in for com.google.android.exoplayer2.source.MediaSource (ExoPlayer 2, not served), under its obfuscated name.
package j.g.b.a.q0;

public interface y {
}
