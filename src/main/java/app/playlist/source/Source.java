package app.playlist.source;

import app.editor.model.video.VideoElement;

import java.util.List;

/**
 * A stored, ordered list of VideoElement subtypes (the player's playlist); save() stores it back.
 */
public interface Source<T extends VideoElement> {
    List<T> getVideoItems();

    void save();
}
