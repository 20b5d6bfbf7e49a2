/*
 * Two media categories, videos and photos, with no fields or methods.
 */
package app.common;

public enum MediaKind {
    VIDEOS,  PHOTOS
}
