/*
 * Reads audio presence, duration and frame size of a media file through Android's
 * MediaMetadataRetriever, resolved from a path string against the stored Context. Each query opens
 * its own retriever through createRetriever, reads the values it needs, releases the retriever and
 * returns a fallback when the path cannot be opened. Any throwable in a query is passed on
 * unchanged through sneakyThrow.
 */
package app.video.metadata;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import kotlin.Pair;
import l.u.c.h_2;

public final class VideoMetadataRetriever implements VideoMetadataReader {

  public final Context context;

  public VideoMetadataRetriever(Context context) {
    this.context = context;
  }

  /**
   * When setDataSource rejects the path with IllegalArgumentException, the method releases the
   * retriever and returns null instead of throwing. Other exceptions from setDataSource propagate.
   */
  public final MediaMetadataRetriever createRetriever(String path) {
    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
    try {
      mediaMetadataRetriever.setDataSource(context, Uri.parse(path));
      return mediaMetadataRetriever;
    } catch (IllegalArgumentException ignored) {
      try {
        mediaMetadataRetriever.release();
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
      return null;
    }
  }

  /**
   * Returns null when no retriever could be opened and false when the value is absent; otherwise
   * it returns the result of checking the trimmed value against "yes". The retriever is released
   * before returning.
   */
  public Boolean hasAudio(String path) {
    try {
      if (path == null) {
        h_2.a("path");
        throw null;
      }
      MediaMetadataRetriever retriever = createRetriever(path);
      if (retriever != null) {
        String extracted = retriever.extractMetadata(16);
        String value = extracted != null ? extracted.trim() : null;
        retriever.release();
        return value != null && h_2.a((Object) value, (Object) "yes");
      }
      return null;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * A missing value counts as 0, and so does a path that cannot be opened. Text that is not a
   * number makes parseLong throw NumberFormatException, which the catch rethrows unchanged.
   */
  public long getDuration(String path) {
    try {
      if (path == null) {
        h_2.a("path");
        throw null;
      }
      MediaMetadataRetriever retriever = createRetriever(path);
      if (retriever != null) {
        String durationText = retriever.extractMetadata(9);
        long duration =
            Long.parseLong((durationText == null ? "0" : durationText).trim());
        retriever.release();
        return duration;
      }
      return 0L;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * A missing width or height reads as 0, and a path that cannot be opened gives (0, 0). The pair
   * is ordered (width, height) unless the rotation is a quarter turn.
   */
  public Pair<Long, Long> getVideoSize(String path) {
    try {
      if (path == null) {
        h_2.a("path");
        throw null;
      }
      MediaMetadataRetriever retriever = createRetriever(path);
      if (retriever != null) {
        String widthText = retriever.extractMetadata(18);
        String widthValue = widthText == null ? "0" : widthText;
        String heightText = retriever.extractMetadata(19);
        String heightValue = heightText != null ? heightText : "0";
        long width = Long.parseLong(widthValue.trim());
        long height = Long.parseLong(heightValue.trim());
        String rotationText = retriever.extractMetadata(24);
        int rotation =
            rotationText != null ? Integer.parseInt(rotationText.trim()) : 0;
        // Width and height are swapped for videos stored with a quarter-turn rotation.
        Pair<Long, Long> size =
            rotation != 90 && rotation != 270
                ? new Pair<Long, Long>(Long.valueOf(width), Long.valueOf(height))
                : new Pair<Long, Long>(Long.valueOf(height), Long.valueOf(width));
        retriever.release();
        return size;
      }
      return new Pair<Long, Long>(0L, 0L);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /** Rethrows any throwable unchanged without declaring checked exceptions. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked at runtime, so the original throwable leaves as it is, whether
    // checked or not.
    throw (T) thrown;
  }
}
