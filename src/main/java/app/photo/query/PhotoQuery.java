/*
 * Empty marker type with no methods; PhotoQueryProvider implements it.
 */
package app.photo.query;

public interface PhotoQuery {
}
