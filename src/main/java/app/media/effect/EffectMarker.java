package app.media.effect;

/**
 * Marker interface with no members. Implementers need no methods.
 */
public interface EffectMarker {
}
