/*
 * Narrows ListStore to VideoItem elements; VideoItemPreferences implements it.
 */
package app.video.store;

import app.editor.model.video.VideoItem;

import app.media.store.ListStore;

public interface VideoItemRepository extends ListStore<VideoItem> {
}
