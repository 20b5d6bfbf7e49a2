// Stand-in for com.google.android.exoplayer2.PlaybackParameters (ExoPlayer 2, not served), under its obfuscated name.
package j.g.b.a;

public final class y {
    public final float speed;

    public y(float speed, float pitch, boolean skipSilence) {
        this.speed = speed;
    }
}
