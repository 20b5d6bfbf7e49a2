/*
 * Two item kinds, video and photo, with no attached data.
 */
package app.common;

public enum ItemKind {
    VIDEO, PHOTO
}
