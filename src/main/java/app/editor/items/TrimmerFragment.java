/*
 * Trims one video clip. The trimmer view's handles and size changes feed a VideoPlayerPresenter
 * through TrimmerAction callbacks, and the presenter holds start and end thresholds whose
 * full-range values are 0 and 1. applyTrimRange turns a range other than the full one into an
 * FFmpeg cut command. The base class drives the lifecycle, calling setupTrimmer on show,
 * resetTrimmer on reset, applyTrimRange on apply and release on hide. The presenter must be bound
 * by TrimmerPresenterFactory before these run, since every access to it throws while it is unset.
 */
package app.editor.items;

import android.app.Activity;
import android.view.View;

import app.editor.model.video.VideoItem;
import app.media.video.VideoProcessor;
import app.media.video.command.FfmpegVideoConcatenator;
import app.media.video.command.VideoCommandFactory;
import app.media.video.command.executor.FfMpegCommandExecutor;
import app.media.video.command.impl.CutCommand;
import app.player.TimelineController;
import app.player.VideoPlayerController;
import app.res.ViewIds;
import app.slideshow.BaseSlideshowPresenter;
import app.ui.picker.PlayerControlView2;
import app.video.player.ProgressTimerTask;
import app.video.player.VideoPlayerPresenter;

import com.google.android.exoplayer2.Player;

import java.util.HashMap;
import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

import movie.edit.pro.racom.ui.widget.TrimmerView;

/**
 * Acts as the PlayerControlView2 a presenter can drive: the handle margin resets and seeking are
 * posted to the UI thread.
 */
public final class TrimmerFragment extends TrimmerFragmentBase implements PlayerControlView2 {

    /**
     * Injected by TrimmerPresenterFactory's binding; read directly here and through getPresenter
     * by the trimmer callbacks.
     */
    public VideoPlayerPresenter presenter;
    /**
     * Separate from the base viewCache; getView(int) fills it and setupViews empties it.
     */
    public HashMap viewCache2;

    @Override
    public void applyTrimRange() {
        VideoPlayerPresenter videoPlayerPresenter = this.presenter;
        if (videoPlayerPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        } else if (videoPlayerPresenter.videoItem != null && (videoPlayerPresenter.startThreshold != 0.0d || videoPlayerPresenter.endThreshold != 1.0d)) {
            VideoProcessor videoProcessor = videoPlayerPresenter.videoSettings;
            if (videoProcessor != null) {
                double startThreshold = videoPlayerPresenter.startThreshold;
                double endThreshold = videoPlayerPresenter.endThreshold;
                VideoItem videoItem = videoPlayerPresenter.videoItem;
                if (videoItem != null) {
                    // The processor is cast to the FFmpeg concatenator to reach its executor and
                    // command factory, so any other VideoProcessor type throws here.
                    FfmpegVideoConcatenator videoSetting = (FfmpegVideoConcatenator) videoProcessor;
                    FfMpegCommandExecutor ffmpegExecutor = videoSetting.ffmpegExecutor;
                    VideoCommandFactory commandFactory = videoSetting.commandFactory;
                    // The cut command receives the item, both thresholds, and the factory's time
                    // helper and file manager, and is handed to the executor.
                    ffmpegExecutor.execute(new CutCommand(videoItem, startThreshold, endThreshold, commandFactory.ffMpegTimeHelper, commandFactory.videoFileManager));
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override
    public boolean isPlaying() {
        // Reports the presenter's loaded flag, which the base class also uses for isPresenterReady
        // and hasUnsavedChanges.
        BaseSlideshowPresenter videoPlayerPresenter = this.presenter;
        if (videoPlayerPresenter != null) {
            return ((VideoPlayerPresenter) videoPlayerPresenter).loaded;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * The three trimmer callbacks are registered even when the presenter has no player; only the
     * progress timer depends on one.
     */
    @Override
    public void setupTrimmer() {
        ((TrimmerView) getView(ViewIds.trimmerView)).setOnLeftButtonPressedDownListener(new TrimmerAction(0, this));
        ((TrimmerView) getView(ViewIds.trimmerView)).setOnRightButtonPressedDownListener(new TrimmerAction(1, this));
        ((TrimmerView) getView(ViewIds.trimmerView)).addSizeChangeListener(new TrimmerAction(2, this));
        VideoPlayerPresenter videoPlayerPresenter = this.presenter;
        if (videoPlayerPresenter != null) {
            if (videoPlayerPresenter.player != null) {
                // Polls the playback progress every 100 ms
                videoPlayerPresenter.timer = new Timer();
                Timer timer = videoPlayerPresenter.timer;
                if (timer != null) {
                    // Zero delay makes the first progress poll run at once; resetTrimmer cancels
                    // this timer.
                    timer.schedule(new ProgressTimerTask(videoPlayerPresenter), 0, 100);
                    return;
                }
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Returns the presenter to its untouched state: full range 0 to 1, loaded false, both trimmer
     * margins reset and the progress timer stopped.
     */
    @Override
    public void resetTrimmer() {
        VideoPlayerPresenter videoPlayerPresenter = this.presenter;
        if (videoPlayerPresenter != null) {
            videoPlayerPresenter.loaded = false;
            videoPlayerPresenter.startThreshold = 0.0d;
            videoPlayerPresenter.endThreshold = 1.0d;
            ((PlayerControlView2) videoPlayerPresenter.view).resetStartPosition();
            ((PlayerControlView2) videoPlayerPresenter.view).resetEndPosition();
            Timer timer = videoPlayerPresenter.timer;
            if (timer != null) {
                // cancel stops further polls, purge drops cancelled tasks from the queue, and
                // clearing the field lets setupTrimmer create a new timer.
                timer.cancel();
            }
            Timer timer2 = videoPlayerPresenter.timer;
            if (timer2 != null) {
                timer2.purge();
            }
            videoPlayerPresenter.timer = null;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void setVideoItem(VideoItem videoItem) {
        // Thumbnails are rebuilt on the UI thread. If getActivity() returns null, only the
        // presenter's item is updated.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ThumbnailPopulator(this, videoItem));
        }
        // The presenter, not the base videoItem field, takes the new item, and the cut in
        // applyTrimRange uses the presenter's item.
        BaseSlideshowPresenter videoPlayerPresenter = this.presenter;
        if (videoPlayerPresenter != null) {
            ((VideoPlayerPresenter) videoPlayerPresenter).videoItem = videoItem;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    // Looks a view up by id and caches it
    @Override
    public View getView(int i) {
        // Returns null without caching while getView() is null. A null found by findViewById is
        // stored, and since get then yields null, the next call searches again.
        if (this.viewCache2 == null) {
            this.viewCache2 = new HashMap();
        }
        View view = (View) this.viewCache2.get(i);
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache2.put(i, view);
        }
        return view;
    }

    /**
     * The base onDestroyView already calls setupViews, so the cache is cleared twice; clearing is
     * harmless to repeat.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setupViews();
    }

    @Override
    public void resetEndPosition() {
        // The margin reset changes a view, so it is posted to the UI thread. It is skipped when
        // getActivity() returns null.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    ((TrimmerView) TrimmerFragment.this.getView(ViewIds.trimmerView)).resetRightMargin();
                }
            });
        }
    }

    @Override
    public void setupViews() {
        HashMap hashMap = this.viewCache2;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void release() {
        // The inherited release does nothing, so the presenter's onReset is the only work done on
        // hide.
        super.release();
        BaseSlideshowPresenter videoPlayerPresenter = this.presenter;
        if (videoPlayerPresenter != null) {
            videoPlayerPresenter.onReset();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public VideoItem getVideoItem() {
        // Returns the base videoItem field, which setVideoItem here does not update.
        return super.getVideoItem();
    }

    /**
     * Used by TrimmerAction; throws instead of returning null when no presenter has been bound.
     */
    public final VideoPlayerPresenter getPresenter() {
        VideoPlayerPresenter videoPlayerPresenter = this.presenter;
        if (videoPlayerPresenter != null) {
            return videoPlayerPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Handles the left handle the way resetEndPosition handles the right: the margin reset is
     * posted to the UI thread and skipped when getActivity() returns null.
     */
    @Override
    public void resetStartPosition() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    ((TrimmerView) TrimmerFragment.this.getView(ViewIds.trimmerView)).resetLeftMargin();
                }
            });
        }
    }

    @Override
    public void seekTo(long position) {
        // Posted to the UI thread and skipped when getActivity() returns null. Nothing happens if
        // videoItemPresenterHolder is null.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    TimelineController videoItemPresenterHolder = TrimmerFragment.this.videoItemPresenterHolder;
                    if (videoItemPresenterHolder != null) {
                        long positionMs = position;
                        // Assumes the holder is a VideoPlayerController; getCurrentWindowIndex() is
                        // passed unchanged as the first argument.
                        Player player = ((VideoPlayerController) videoItemPresenterHolder).exoPlayer;
                        player.seekTo(player.getCurrentWindowIndex(), positionMs);
                    }
                }
            });
        }
    }
}
