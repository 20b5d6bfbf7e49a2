package app.video.thumbnail;

import android.graphics.Bitmap;

import app.editor.model.video.VideoInfo;

/**
 * Makes the small preview picture of a video for the picker grid.
 */
public interface VideoThumbnailCreator {
    /**
     * Returns null when no thumbnail can be made.
     */
    Bitmap createThumbnail(VideoInfo info);
}
