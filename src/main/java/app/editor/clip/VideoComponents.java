/*
 * Bundles a timeline controller, a video processor and a video source into one immutable holder
 * whose fields are read directly by callers.
 */
package app.editor.clip;

import app.editor.interactor.VideoSource;
import app.media.video.VideoProcessor;
import app.player.TimelineController;

import kotlin.jvm.internal.Intrinsics;

public final class VideoComponents {

    public final TimelineController videoPlayer;
    public final VideoProcessor mediaSource;
    public final VideoSource videoItemInteractor;

    /**
     * Rejects a null player or interactor through Kotlin's null-parameter check, while mediaSource
     * may be null and is stored as given.
     */
    public VideoComponents(TimelineController videoPlayer, VideoProcessor mediaSource, VideoSource videoItemInteractor) {
        if (videoPlayer == null) {
            Intrinsics.checkNotNullParameter(videoPlayer, "videoPlayer");
            throw null;
        }
        if (videoItemInteractor == null) {
            Intrinsics.checkNotNullParameter(videoItemInteractor, "videoItemInteractor");
            throw null;
        }
        this.videoPlayer = videoPlayer;
        this.mediaSource = mediaSource;
        this.videoItemInteractor = videoItemInteractor;
    }
}
