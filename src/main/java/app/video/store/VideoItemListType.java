package app.video.store;

import app.editor.model.video.VideoItem;

import java.util.List;

/**
 * Carries the generic List element type used to deserialise stored video items.
 */
public final class VideoItemListType extends j.g.d.d0.a<List<? extends VideoItem>> {
}
