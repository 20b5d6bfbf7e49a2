package app.media.video;

import app.editor.model.video.VideoItem;

import java.util.List;

/**
 * Runs the video commands of the editor; concatVideos joins the clips into the final movie.
 */
public interface VideoProcessor {
    void concatVideos(List<VideoItem> videoItemList);
}
