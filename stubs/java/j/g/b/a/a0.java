// Stand-in for com.google.android.exoplayer2.Player (ExoPlayer 2, not served), under its obfuscated name.
package j.g.b.a;

public interface a0 {
    /** seekTo(windowIndex, positionMs) */
    void a(int windowIndex, long positionMs);

    /** getCurrentWindowIndex */
    int W();

    /** getCurrentPosition */
    long K();

    /** getPlayWhenReady */
    boolean M();

    /** getAudioComponent */
    a Y();

    /** setPlayWhenReady */
    void a(boolean playWhenReady);

    /** setRepeatMode: 0 off, 1 one, 2 all */
    void a(int repeatMode);

    /** addListener */
    void a(b listener);

    /** setPlaybackParameters */
    void a(j.g.b.a.y parameters);

    /** Player.AudioComponent */
    interface a {
    }

    /** Player.EventListener */
    interface b {
        /** onTracksChanged */
        default void a(j.g.b.a.q0.h0 trackGroups, j.g.b.a.s0.g_2 trackSelections) {
        }

        /** onPlayerStateChanged: 1 idle, 2 buffering, 3 ready, 4 ended */
        default void a(boolean playWhenReady, int playbackState) {
        }

        /** onSeekProcessed */
        default void i() {
        }
    }
}
