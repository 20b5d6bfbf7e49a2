/*
 * Serves as a zero-argument callback for the trimmer view, with its behaviour chosen by the index
 * it was built with; setupTrimmer creates one for each listener. Indexes 0 to 2 return Unit and
 * any other index throws.
 */
package app.editor.items;

import app.player.VideoPlayerController;
import app.player.TimelineController;
import app.res.ViewIds;
import app.video.player.VideoPlayerPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import movie.edit.pro.racom.ui.widget.TrimmerView;

// 0 and 1 pause playback when a trim handle is pressed; 2 passes the new trim range to the presenter
public final class TrimmerAction extends Lambda implements Function0 {

    public final int index;
    /**
     * Held as Object and cast to TrimmerFragment on every call, so any other type fails with a
     * ClassCastException.
     */
    public final Object fragment;

    @Override
    public final Object invoke() {
        int action = index;
        if (action != 0) {
            if (action != 1) {
                Double endPosition = null;
                if (action != 2) {
                    throw null;
                } else {
                    VideoPlayerPresenter presenter = ((TrimmerFragment) fragment).getPresenter();
                    TrimmerFragmentBase base = (TrimmerFragment) fragment;
                    // Each threshold becomes null when the fragment has no trimmer view; otherwise
                    // it is the view's current start or end position.
                    presenter.setStartThreshold((TrimmerView) base.getView(ViewIds.trimmerView) == null ? null : Double.valueOf(((TrimmerView) base.getView(ViewIds.trimmerView)).getStartPosition()));
                    VideoPlayerPresenter presenter2 = ((TrimmerFragment) fragment).getPresenter();
                    if ((TrimmerView) base.getView(ViewIds.trimmerView) != null) {
                        endPosition = Double.valueOf(((TrimmerView) base.getView(ViewIds.trimmerView)).getEndPosition());
                    }
                    presenter2.setEndThreshold(endPosition);
                    return Unit.INSTANCE;
                }
            } else {
                // With no player attached to the presenter, pressing a handle does nothing.
                TimelineController player = ((TrimmerFragment) fragment).getPresenter().player;
                if (player != null) {
                    ((VideoPlayerController) player).pause();
                }
                return Unit.INSTANCE;
            }
        } else {
            TimelineController player2 = ((TrimmerFragment) fragment).getPresenter().player;
            if (player2 != null) {
                ((VideoPlayerController) player2).pause();
            }
            return Unit.INSTANCE;
        }
    }

    public TrimmerAction(int i, Object obj) {
        // The zero tells Kotlin's Lambda base that invoke takes no arguments.
        super(0);
        this.index = i;
        this.fragment = obj;
    }
}
