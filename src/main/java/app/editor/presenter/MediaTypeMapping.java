/*
 * Two identical tables map ItemKind ordinals to switch branch numbers: VIDEO to 1, PHOTO to 2, and
 * every other kind to the default 0.
 */
package app.editor.presenter;

import app.common.ItemKind;

/**
 * Номера веток switch для значений ItemKind.
 */
public final class MediaTypeMapping {

  public static final int[] ITEM_KIND_CASES = new int[ItemKind.values().length];
  public static final int[] ITEM_KIND_CASES_COPY;

  static {
    ITEM_KIND_CASES[ItemKind.VIDEO.ordinal()] = 1;
    ITEM_KIND_CASES[ItemKind.PHOTO.ordinal()] = 2;
    ITEM_KIND_CASES_COPY = new int[ItemKind.values().length];
    ITEM_KIND_CASES_COPY[ItemKind.VIDEO.ordinal()] = 1;
    ITEM_KIND_CASES_COPY[ItemKind.PHOTO.ordinal()] = 2;
  }
}
