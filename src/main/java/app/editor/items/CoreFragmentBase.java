package app.editor.items;

import app.editor.model.video.VideoItem;
import app.media.video.VideoProcessor;
import app.player.TimelineController;
import app.ui.base.BaseFragment;

import java.util.HashMap;

/**
 * Default no-op hooks and state for the trimmer, which TrimmerFragment overrides.
 */
public abstract class CoreFragmentBase extends BaseFragment {

    public VideoProcessor videoPlayer;
    public TimelineController videoItemPresenterHolder;
    public VideoItem videoItem;
    public HashMap viewCache;

    public void applyTrimRange() {
    }

    public boolean isPlaying() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setupViews();
    }

    public void release() {
    }

    public void setupTrimmer() {
    }

    public void resetTrimmer() {
    }

    /** Called when this tool is shown. */
    public void onShow() {
        setupTrimmer();
    }

    /** Called when another tool replaces this one. */
    public void onHide() {
        release();
    }

    /** Drops the change not applied yet. */
    public void reset() {
        resetTrimmer();
        stopPresenter();
    }

    public boolean hasUnsavedChanges() {
        return isPresenterReady();
    }

    /** True while the tool holds a change that is not applied yet. */
    public boolean isPresenterReady() {
        return isPlaying();
    }

    public void startPresenter() {
    }

    public void stopPresenter() {
    }

    /** Applies the change the tool holds. */
    public void applyChanges() {
        applyTrimRange();
        startPresenter();
    }

    public boolean isVideoActive() {
        return isVisible();
    }

    /**
     * Clears only viewCache; a subclass with its own cache overrides this.
     */
    @Override
    public void setupViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Stores the item in this class only.
     */
    public void setVideoItem(VideoItem videoItem) {
        this.videoItem = videoItem;
    }
}
