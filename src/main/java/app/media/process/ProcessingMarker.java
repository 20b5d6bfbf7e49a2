package app.media.process;

/**
 * Marker interface with no members. Implementers need no methods.
 */
public interface ProcessingMarker {
}
