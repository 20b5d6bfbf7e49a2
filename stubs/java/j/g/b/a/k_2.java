// Stand-in for com.google.android.exoplayer2.ExoPlayer (ExoPlayer 2, not served), under its obfuscated name.
package j.g.b.a;

/** com.google.android.exoplayer2.ExoPlayer is a thin subtype of this; every player is both. */
public interface k_2 extends a0 {
    /** prepare(mediaSource, resetPosition, resetState) */
    void a(j.g.b.a.q0.y mediaSource, boolean resetPosition, boolean resetState);
}
