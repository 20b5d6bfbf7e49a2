/*
 * Checks the duration text and image paths from a SlideshowView and starts the export.
 * createSlideshow accepts a whole number from 1 to 120, shows a progress dialog and passes a
 * ScaleEffect with that duration, together with the path list, to the exporter. Empty, non-numeric
 * or out-of-range text instead marks the duration field with an error and moves focus to it. The
 * exporter field is declared as EffectMarker, but the cast at export time requires a
 * SlideshowVideoExporter.
 */
package app.slideshow;

import app.analytics.AnalyticsLogger;

import app.media.effect.EffectMarker;

import app.media.effect.scale.ScaleEffect;

import app.media.effect.slideshow.SlideshowVideoExporter;

import app.slideshow.view.SlideshowView;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

import java.util.List;

import l.u.c.h_2;

public final class SlideshowPresenter extends MvpPresenter {

    public final EffectMarker slideshowCreator;
    public final AnalyticsLogger eventManager;

    @Override
    public void a(MvpView view) {
        // Passing any view that is not a SlideshowView fails here with ClassCastException.
        super.a((SlideshowView) view);
        ((SlideshowView) this.h).initButtonCreateSlideshow();
    }

    public final void createSlideshow(List<String> list, String str) {
        if (list == null) {
            h_2.a("imagePathList");
            throw null;
        } else if (str != null) {
            // Empty text skips parsing and falls through to the error path below.
            if (str.length() != 0) {
                // Text that is not a whole number counts as out of range and shows the error.
                int duration;
                try {
                    duration = Integer.parseInt(str);
                } catch (NumberFormatException e) {
                    duration = 0;
                }
                // Example: "30" passes; "0", "121" and "abc" (which becomes 0) all show the field
                // error.
                if (1 <= duration && 120 >= duration) {
                    ((SlideshowView) this.h).showProgressDialog();
                    boolean hasNullPath = false;
                    if (!list.isEmpty()) {
                        for (String path : list) {
                            if (path == null) {
                                hasNullPath = true;
                                break;
                            }
                        }
                    }
                    if (!hasNullPath) {
                        // The text is parsed a second time; this cannot throw, because the first
                        // parse already succeeded.
                        ScaleEffect scaleEffect = new ScaleEffect(Integer.parseInt(str));
                        SlideshowVideoExporter slideshowVideoExporter = (SlideshowVideoExporter) this.slideshowCreator;
                        slideshowVideoExporter.exportSlideshow(scaleEffect, list);
                        return;
                    }
                    return;
                }
            }
            ((SlideshowView) this.h).setDurationFieldError();
            ((SlideshowView) this.h).requestFocusDurationField();
        } else {
            h_2.a("duration");
            throw null;
        }
    }

    /**
     * Both arguments must be non-null; if either is null, the constructor throws.
     */
    public SlideshowPresenter(EffectMarker effectMarker, AnalyticsLogger analyticsLogger) {
        if (effectMarker == null) {
            h_2.a("slideshowCreator");
            throw null;
        } else if (analyticsLogger != null) {
            this.slideshowCreator = effectMarker;
            this.eventManager = analyticsLogger;
        } else {
            h_2.a("eventManager");
            throw null;
        }
    }
}
