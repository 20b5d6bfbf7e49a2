package app.editor.interactor;

import app.editor.model.video.VideoItem;

import app.playlist.source.Source;

/**
 * A Source specialised to VideoItem, with no members of its own.
 */
public interface VideoSource extends Source<VideoItem> {
}
