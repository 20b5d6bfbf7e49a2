package app.media.storage;

/**
 * Marker interface with no members. Implementers need no methods.
 */
public interface StorageMarker {
}
