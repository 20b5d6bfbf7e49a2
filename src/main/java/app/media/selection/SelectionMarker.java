/*
 * Marker interface with no members, implemented by SelectionStore.
 */
package app.media.selection;

public interface SelectionMarker {
}
