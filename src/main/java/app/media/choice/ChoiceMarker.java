/*
 * Marker interface with no members, implemented by MediaTypeChoices.
 */
package app.media.choice;

public interface ChoiceMarker {
}
