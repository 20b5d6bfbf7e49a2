package app.player.listener;

/** Told of each playback state change (3 = ready). */
public interface VideoPlayerStateListener extends PlayerListener {
    void onStateChanged(int state);
}
