package app.media.source2;

import android.net.Uri;

import app.editor.model.video.VideoItem;

import j.g.b.a.n0.e_2;
import j.g.b.a.q0.u;
import j.g.b.a.q0.y;
import j.g.b.a.u0.g_2;
import j.g.b.a.u0.k_2;
import j.g.b.a.u0.l_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import l.u.c.h_2;

/**
 * Builds media sources from file paths. Factory holds no state, so the shared instance and any new
 * one behave alike.
 */
public final class MediaSourceFactory {

  public static final Factory factory = new Factory(null);

  public static final class Factory {

    public Factory(DefaultConstructorMarker marker) {
    }

    public final y createSource(String path) {
      if (path == null) {
        h_2.a("path");
        throw null;
      }
      final l_2 dataSource = new l_2();
      dataSource.a(new j.g.b.a.u0.h_2(Uri.parse(path), 0L, 0L, -1L, null, 0));

      final g_2.a factory = new UriLoaderListener(dataSource);
      final k_2 loadErrorHandlingPolicy = new k_2();
      // Keep the dataSource.a(...) call above this line. The URI handed to u comes from t(), not
      // from path.
      final Uri uri = dataSource.t();
      final e_2 extractorsFactory = new e_2();

      // 1048576 is 1024 * 1024.
      return new u(uri, factory, extractorsFactory, loadErrorHandlingPolicy, null, 1048576, null, null);
    }

    public final List<y> createSources(List<VideoItem> list) {
      if (list == null) {
        h_2.a("list");
        throw null;
      }
      final ArrayList<y> mediaSources = new ArrayList<>();
      for (VideoItem file : list) {
        // This goes through the static shared factory, not this instance. The result list keeps
        // the order of list.
        final y mediaSource = factory.createSource(file.path);
        mediaSources.add(mediaSource);
      }

      return mediaSources;
    }

    private static final class UriLoaderListener implements g_2.a {
      final l_2 dataSource;

      UriLoaderListener(l_2 dataSource) {
        this.dataSource = dataSource;
      }
    }
  }
}
