// Stand-in for com.google.android.exoplayer2.source.ExtractorMediaSource (ExoPlayer 2, not served).
package com.google.android.exoplayer2.source;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

/** One media file; one window of the playlist. Its duration comes from MediaMetadataRetriever. */
public class ExtractorMediaSource implements MediaSource {
    public final Uri uri;
    private long durationMs = Long.MIN_VALUE;

    /**
     * Only uri is kept; ExoPlayer's source uses the data source factory, extractors and load
     * policy to read the media, which this stub ignores.
     */
    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, DefaultExtractorsFactory extractorsFactory,
             DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy, String customCacheKey, int continueLoadingCheckIntervalBytes,
             Object tag, Object unused) {
        this.uri = uri;
    }

    /** Duration in ms, or -1 when it can't be read. */
    public synchronized long durationMs() {
        if (durationMs == Long.MIN_VALUE) {
            durationMs = -1;
            MediaMetadataRetriever r = new MediaMetadataRetriever();
            try {
                String scheme = uri == null ? null : uri.getScheme();
                r.setDataSource(scheme == null || "file".equals(scheme) ? uri.getPath() : uri.toString());
                String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (d != null) durationMs = Long.parseLong(d.trim());
            } catch (Exception ignored) {
            } finally {
                try {
                    r.release();
                } catch (Exception ignored) {
                }
            }
        }
        return durationMs;
    }
}
