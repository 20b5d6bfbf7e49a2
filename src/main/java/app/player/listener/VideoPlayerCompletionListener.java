package app.player.listener;

/** Told when the player moves on to another item (its tracks change). */
public interface VideoPlayerCompletionListener extends PlayerListener {
    void onCompletion();
}
