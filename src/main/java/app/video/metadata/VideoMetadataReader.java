package app.video.metadata;

import android.media.MediaMetadataRetriever;

/** Video metadata access; {@link VideoMetadataRetriever} implements it. */
public interface VideoMetadataReader {
    long getDuration(String path);

    MediaMetadataRetriever createRetriever(String path);
}
