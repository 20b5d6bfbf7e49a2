package app.playlist.source;

import app.editor.model.video.VideoElement;

/**
 * Marker for sources of VideoElement subtypes; it declares no members.
 */
public interface Source<T extends VideoElement> {
}
