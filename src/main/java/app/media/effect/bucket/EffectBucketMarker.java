/*
 * Empty interface; ScaleEffect implements it and EffectMarker receives it as the effect.
 */
package app.media.effect.bucket;

public interface EffectBucketMarker {
}
