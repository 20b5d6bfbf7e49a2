/*
 * Reports the outcome of an FFmpeg slideshow export back to the photo-order screen. Every handler
 * except onStart reads the callback held by the SlideshowVideoExporter it was built with and does
 * nothing when that callback is null. Otherwise the handler casts it to
 * PhotoOrderActivity.SlideshowExportCallback and reaches the SlideshowPresenter through its
 * activity. onFinish hides the progress dialog, onSuccess logs an analytics event and finishes the
 * activity with the video path, and onFailure shows a dialog with the handler's message.
 */
package app.media.effect.slideshow;

import app.analytics.AnalyticsLogger;
import app.common.AnalyticsEvent;
import app.media.effect.callback.EffectCallback;
import app.slideshow.SlideshowPresenter;
import app.slideshow.view.SlideshowView;

import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;

import l.u.c.h_2;

import movie.edit.pro.racom.ui.activity.PhotoOrderActivity;

public final class VideoSlideshowCallback implements FFmpegExecuteResponseHandler {

    public final SlideshowVideoExporter presenter;
    /**
     * The path passed to finishActivity on success; it is checked for null only at that point.
     */
    public final String videoPath;

    public VideoSlideshowCallback(SlideshowVideoExporter presenter, String videoPath) {
        this.presenter = presenter;
        this.videoPath = videoPath;
    }

    @Override
    public void onStart() {
        // SlideshowPresenter has shown the progress dialog already; a second one would outlive the
        // one hideProgressDialog dismisses. The other handlers cast the callback to
        // PhotoOrderActivity.SlideshowExportCallback.
    }

    @Override
    public void onFinish() {
        // The callback is read on each event, not cached, so one set or cleared on the exporter
        // after construction is seen here.
        EffectCallback option = this.presenter.callback;
        if (option != null) {
            ((SlideshowView) ((PhotoOrderActivity.SlideshowExportCallback) option).activity.getSlideshowPresenter().h).hideProgressDialog();
        }
    }

    @Override
    public void onProgress(String s) {
        EffectCallback option = this.presenter.callback;
        if (option != null) {
            EffectCallback listener = (PhotoOrderActivity.SlideshowExportCallback) option;
        }
    }

    @Override
    public void onSuccess(String s) {
        EffectCallback option = this.presenter.callback;
        if (option != null) {
            String path = this.videoPath;
            PhotoOrderActivity.SlideshowExportCallback listener = (PhotoOrderActivity.SlideshowExportCallback) option;
            // A null videoPath ends in throw null only when a callback is present, before any
            // event is logged.
            if (path == null) {
                h_2.a("videoPath");
                throw null;
            }
            SlideshowPresenter presenter = listener.activity.getSlideshowPresenter();
            // The analytics event is sent first, then the activity is finished with the new
            // video's path.
            presenter.eventManager.logEvent(AnalyticsEvent.ACTION_ADD_SLIDESHOW, null);
            ((SlideshowView) presenter.h).finishActivity(path);
        }

    }

    @Override
    public void onFailure(String s) {
        EffectCallback option = this.presenter.callback;
        // s is the message the FFmpeg handler receives, shown unchanged in the failure dialog.
        if (option != null) {
            ((SlideshowView) ((PhotoOrderActivity.SlideshowExportCallback) option).activity.getSlideshowPresenter().h).showFailureDialog(s);
        }
    }
}
