package app.player.listener;

/** Marker for the listeners that TimelineController.addListener accepts. */
public interface PlayerListener {
}
