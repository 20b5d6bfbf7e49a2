package app.video.thumbnail.callback;

/**
 * Told on the caller's handler of each screenshot saved for a video, then once when all are done.
 */
public interface ScreenshotCallback {
    void onScreenshotCreated(String path);

    void onSuccess();
}
