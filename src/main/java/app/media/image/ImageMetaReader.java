/*
 * Empty interface; ImageMetaCollector casts its instance to BitmapMetaReader to read sizes.
 */
package app.media.image;

public interface ImageMetaReader {
}
