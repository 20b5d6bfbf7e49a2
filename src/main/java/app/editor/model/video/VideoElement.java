/*
 * Empty marker interface implemented by VideoItem; it declares no members.
 */
package app.editor.model.video;

public interface VideoElement {
}
