package app.video.metadata;

/** Marker type for video metadata access; {@link VideoMetadataRetriever} implements it. */
public interface VideoMetadataReader {}
