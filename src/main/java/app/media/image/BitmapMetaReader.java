/*
 * Reads an image file's width and height without decoding its pixels, as a pair of longs.
 */
package app.media.image;

import android.graphics.BitmapFactory;

import kotlin.Pair;
import l.u.c.h_2;

public final class BitmapMetaReader implements ImageMetaReader {

  public Pair<Long, Long> readDimensions(String path) {
    if (path == null) {
      h_2.a("path");
      throw null;
    }

    final BitmapFactory.Options options = new BitmapFactory.Options();
    // With bounds-only decoding no bitmap is allocated; only the out fields are filled.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, options);

    return new Pair<>((long) options.outWidth, (long) options.outHeight);
  }
}
