/*
 * Empty marker type with no methods; VideoQueryProvider implements it.
 */
package app.video.query;

public interface VideoQuery {
}
