/*
 * Adapts a list of CoreFragmentBase fragments to FragmentView calls. The show, hide and reset
 * calls each look up one fragment by index and call onShow, onHide or reset on it. The video call
 * hands one VideoItem to every fragment. A null list or an out-of-range index makes the call do
 * nothing.
 */
package app.editor.controls;

import app.editor.items.CoreFragmentBase;
import app.editor.model.video.VideoItem;
import app.editor.views.FragmentView;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ControlItemsDelegate
implements FragmentView {
    public final List<CoreFragmentBase> items;

    public ControlItemsDelegate(List<? extends CoreFragmentBase> list) {
        this.items = (List<CoreFragmentBase>) list;
    }

    // true when the index lies within the list's indices
    public final boolean isValidIndex(int index) {
        // getIndices yields 0 to size-1, so with three items indices 0, 1 and 2 pass while -1 and
        // 3 fail; an empty list rejects every index.
        List<CoreFragmentBase> list = this.items;
        return list != null && CollectionsKt.indexOf(CollectionsKt.getIndices(list), Integer.valueOf(index)) != -1;
    }

    @Override
    public void triggerHideFragmentAt(int index) {
        if (this.isValidIndex(index)) {
            this.items.get(index).onHide();
        }
    }

    @Override
    public void resetFragmentAt(int index) {
        if (this.isValidIndex(index)) {
            this.items.get(index).reset();
        }
    }

    @Override
    public void setVideoItemForAllFragments(VideoItem videoItem) {
        // Every fragment receives the same videoItem, and a null list skips the loop.
        List<CoreFragmentBase> list = this.items;
        if (list != null) {
            for (CoreFragmentBase fragment : list) {
                fragment.setVideoItem(videoItem);
            }
        }
    }

    @Override
    public void triggerShowFragmentAt(int index) {
        if (this.isValidIndex(index)) {
            this.items.get(index).onShow();
        }
    }
}
