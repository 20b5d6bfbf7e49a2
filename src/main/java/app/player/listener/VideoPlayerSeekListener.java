package app.player.listener;

/** Told when a seek has been processed. */
public interface VideoPlayerSeekListener extends PlayerListener {
    void onSeekProcessed();
}
