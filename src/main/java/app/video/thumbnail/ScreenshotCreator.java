package app.video.thumbnail;

import android.os.Handler;

import app.editor.model.video.VideoItem;
import app.video.thumbnail.callback.ScreenshotCallback;

/**
 * Saves count frames of a video as pictures, in the background, and reports them through handler.
 */
public interface ScreenshotCreator {
    void generateScreenshots(VideoItem videoItem, int count, Handler handler, ScreenshotCallback callback);
}
