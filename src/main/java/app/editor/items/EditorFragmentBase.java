package app.editor.items;

import app.player.TimelineController;
import app.ui.base.BaseFragment;

public abstract class EditorFragmentBase extends BaseFragment {

    public TimelineController videoItemController;

    /**
     * Clears view caches through setupViews once the base onDestroyView has run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setupViews();
    }

    /**
     * May return null, since nothing here ensures a controller is set.
     */
    public final TimelineController getVideoItemController() {
        return this.videoItemController;
    }
}
