/*
 * Declares four view calls, three taking an int index and one a VideoItem; FragmentViewState wraps
 * each one as a command.
 */
package app.editor.views;

import app.editor.model.video.VideoItem;
import app.ui.base.BaseView;

public interface FragmentView extends BaseView {

    void triggerShowFragmentAt(int i);

    void setVideoItemForAllFragments(VideoItem videoItem);

    void triggerHideFragmentAt(int i);

    void resetFragmentAt(int i);
}
