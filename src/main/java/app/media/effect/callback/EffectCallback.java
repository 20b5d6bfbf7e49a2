/*
 * Empty interface; VideoSlideshowCallback casts the exporter's instance to
 * PhotoOrderActivity.SlideshowExportCallback.
 */
package app.media.effect.callback;

public interface EffectCallback {
}
