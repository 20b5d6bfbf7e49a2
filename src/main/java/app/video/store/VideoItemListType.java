/*
 * Gson type token for a list of VideoItem elements, used when parsing stored JSON.
 */
package app.video.store;

import app.editor.model.video.VideoItem;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class VideoItemListType extends TypeToken<List<? extends VideoItem>> {
}
