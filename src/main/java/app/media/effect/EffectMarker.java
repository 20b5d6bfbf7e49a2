package app.media.effect;

import app.media.effect.bucket.EffectBucketMarker;

import java.util.List;

/**
 * Exports a slideshow video of the given images.
 */
public interface EffectMarker {
    void exportSlideshow(EffectBucketMarker effect, List<String> imagePathList);
}
