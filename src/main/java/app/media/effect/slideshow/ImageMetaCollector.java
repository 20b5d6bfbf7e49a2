/*
 * Turns a list of image paths into a list of (width, height) pairs with the same order and length.
 * It does this by passing each path to the injected reader. The constructor rejects a null reader.
 */
package app.media.effect.slideshow;

import app.media.image.BitmapMetaReader;
import app.media.image.ImageMetaReader;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import l.u.c.h_2;

public final class ImageMetaCollector {

  public final ImageMetaReader imageMetaDataUtil;

  public ImageMetaCollector(ImageMetaReader imageMetaDataUtil) {
    if (imageMetaDataUtil == null) {
      h_2.a("imageMetaDataUtil");
      throw null;
    }

    this.imageMetaDataUtil = imageMetaDataUtil;
  }

  /**
   * Loads Meta-Data from all files
   */
  public final List<Pair<Long, Long>> readAllMetaData(
      List<String> imageList) {
    // Presized to the input's size, so an empty list gives an empty result without growth.
    final ArrayList<Pair<Long, Long>> metaDataList = new ArrayList<>(
        CollectionsKt.collectionSizeOrDefault(imageList, 10));
    for (String path : imageList) {
      // The reader must really be a BitmapMetaReader; any other ImageMetaReader fails this cast on
      // the first path.
      Pair<Long, Long> metaData = ((BitmapMetaReader) imageMetaDataUtil).readDimensions(path);
      metaDataList.add(metaData);
    }
    return metaDataList;
  }
}
