/*
 * Builds ExoPlayer media sources for local video files, one source per path. createSource opens a
 * FileDataSource on the path and reads the Uri back from it. It then builds an
 * ExtractorMediaSource with the default extractors and load-error policy, using the opened source
 * wrapped as its DataSource.Factory. createSources repeats this for each VideoItem in list order,
 * through the single static Factory.
 */
package app.media.source2;

import android.net.Uri;

import app.editor.model.video.VideoItem;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.FileDataSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import l.u.c.h_2;

public final class MediaSourceFactory {

  /**
   * Shared instance; createSources calls back into this field rather than into the current object.
   */
  public static final Factory factory = new Factory(null);

  public static final class Factory {

    public Factory(DefaultConstructorMarker marker) {
    }

    public final MediaSource createSource(String path) {
      if (path == null) {
        h_2.a("path");
        throw null;
      }
      final FileDataSource dataSource = new FileDataSource();
      // The DataSpec starts at position 0 with length -1, ExoPlayer's unset length, so the file is
      // requested from its start to its end.
      dataSource.open(new DataSpec(Uri.parse(path), 0L, 0L, -1L, null, 0));

      // The already-opened dataSource is kept in UriLoaderListener, one wrapper per created media
      // source.
      final DataSource.Factory factory = new UriLoaderListener(dataSource);
      final DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
      // Keep the dataSource.open(...) call above this line. The URI handed to ExtractorMediaSource
      // comes from getUri(), not from path.
      final Uri uri = dataSource.getUri();
      final DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

      return new ExtractorMediaSource(uri, factory, extractorsFactory, loadErrorHandlingPolicy, null, 1048576, null, null);
    }

    public final List<MediaSource> createSources(List<VideoItem> list) {
      if (list == null) {
        h_2.a("list");
        throw null;
      }
      final ArrayList<MediaSource> mediaSources = new ArrayList<>();
      // An empty list gives an empty result; sources keep the order of their items.
      for (VideoItem file : list) {
        final MediaSource mediaSource = factory.createSource(file.path);
        mediaSources.add(mediaSource);
      }

      return mediaSources;
    }

    /**
     * Holds the FileDataSource opened in createSource so it can serve as the media source's
     * DataSource.Factory.
     */
    private static final class UriLoaderListener implements DataSource.Factory {
      final FileDataSource dataSource;

      UriLoaderListener(FileDataSource dataSource) {
        this.dataSource = dataSource;
      }
    }
  }
}
