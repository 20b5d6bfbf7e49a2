package app.media.video;

/**
 * Marker interface with no members. Implementers need no methods.
 */
public interface VideoProcessor {
}
