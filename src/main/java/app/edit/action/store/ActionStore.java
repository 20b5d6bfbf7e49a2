package app.edit.action.store;

import app.model.action.VideoAction;

/**
 * The edit history: the latest action of a video, and clearing it all.
 */
public interface ActionStore {
    VideoAction findLatestByVideoId(String videoId);

    void reload();
}
