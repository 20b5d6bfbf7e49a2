/*
 * Implements FragmentView by pairing each call with an inner command object that keeps the call's
 * argument. Every method follows the same order. It builds its command and hands it to e via a
 * chained a call. It returns early if a() is true; otherwise it makes the same call with the same
 * argument on each FragmentView iterated from f. Finally it hands the command to e again via a
 * chained b call. Calling apply(view) on a command repeats the original call on whichever
 * FragmentView it is given.
 */
package app.editor.views;

import app.editor.model.video.VideoItem;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class FragmentViewState extends MvpViewState<FragmentView> implements FragmentView {

    /**
     * The VideoItem reference is not checked here: the same reference, null included, goes into
     * the command and to every view.
     */
    @Override
    public void setVideoItemForAllFragments(VideoItem videoItem) {
        SetVideoItemForAllFragmentsCommand setVideoItemForAllFragmentsCommand = new SetVideoItemForAllFragmentsCommand(videoItem);
        this.e.a(setVideoItemForAllFragmentsCommand).a(this.e.a_4, setVideoItemForAllFragmentsCommand);
        // A true a() ends the method here, after the first call on e but before any view is called
        // and before the closing b call.
        if (a()) {
            return;
        }
        for (FragmentView videoItemForAllFragments : this.f) {
            videoItemForAllFragments.setVideoItemForAllFragments(videoItem);
        }
        this.e.a(setVideoItemForAllFragmentsCommand).b(this.e.a_4, setVideoItemForAllFragmentsCommand);
    }

    /**
     * Example: triggerHideFragmentAt(3) creates a command with index 3 and calls
     * triggerHideFragmentAt(3) on each view in f's iteration order; the index is not
     * range-checked, so negative values pass through too.
     */
    @Override
    public void triggerHideFragmentAt(int i) {
        TriggerHideFragmentAtCommand triggerHideFragmentAtCommand = new TriggerHideFragmentAtCommand(i);
        this.e.a(triggerHideFragmentAtCommand).a(this.e.a_4, triggerHideFragmentAtCommand);
        if (a()) {
            return;
        }
        for (FragmentView triggerHideFragmentAt : this.f) {
            triggerHideFragmentAt.triggerHideFragmentAt(i);
        }
        this.e.a(triggerHideFragmentAtCommand).b(this.e.a_4, triggerHideFragmentAtCommand);
    }

    @Override
    public void resetFragmentAt(int i) {
        ResetFragmentAtCommand resetFragmentAtCommand = new ResetFragmentAtCommand(i);
        this.e.a(resetFragmentAtCommand).a(this.e.a_4, resetFragmentAtCommand);
        if (a()) {
            return;
        }
        for (FragmentView resetFragmentAt : this.f) {
            resetFragmentAt.resetFragmentAt(i);
        }
        this.e.a(resetFragmentAtCommand).b(this.e.a_4, resetFragmentAtCommand);
    }

    @Override
    public void triggerShowFragmentAt(int i) {
        TriggerShowFragmentAtCommand triggerShowFragmentAtCommand = new TriggerShowFragmentAtCommand(i);
        this.e.a(triggerShowFragmentAtCommand).a(this.e.a_4, triggerShowFragmentAtCommand);
        if (a()) {
            return;
        }
        for (FragmentView triggerShowFragmentAt : this.f) {
            triggerShowFragmentAt.triggerShowFragmentAt(i);
        }
        this.e.a(triggerShowFragmentAtCommand).b(this.e.a_4, triggerShowFragmentAtCommand);
    }

    /**
     * All four FragmentView commands pass j.b.a.m.d.a and store their single argument in a final
     * field read back in apply(view).
     */
    public class ResetFragmentAtCommand extends ViewCommand {
        /**
         * Example: resetFragmentAt(5) stores 5 here, and every later apply on a view calls
         * resetFragmentAt(5) on it.
         */
        public final int index;

        /**
         * The tag is a string literal equal to the FragmentView method name, not derived from it,
         * so renaming the method leaves the tag as written.
         */
        public ResetFragmentAtCommand(int i) {
            super("resetFragmentAt", j.b.a.m.d.a.class);
            index = i;
        }

        /**
         * The cast throws ClassCastException if apply is handed an MvpView that is not a
         * FragmentView.
         */
        @Override
        public void apply(MvpView view) {
            ((FragmentView) view).resetFragmentAt(index);
        }
    }

    /**
     * Non-static inner class, like the other three commands, so each instance also keeps a
     * reference to the FragmentViewState that created it.
     */
    public class SetVideoItemForAllFragmentsCommand extends ViewCommand {
        public final VideoItem videoItem;

        public SetVideoItemForAllFragmentsCommand(VideoItem videoItem) {
            super("setVideoItemForAllFragments", j.b.a.m.d.a.class);
            this.videoItem = videoItem;
        }

        @Override
        public void apply(MvpView view) {
            ((FragmentView) view).setVideoItemForAllFragments(videoItem);
        }
    }

    public class TriggerHideFragmentAtCommand extends ViewCommand {
        public final int index;

        public TriggerHideFragmentAtCommand(int i) {
            super("triggerHideFragmentAt", j.b.a.m.d.a.class);
            index = i;
        }

        @Override
        public void apply(MvpView view) {
            ((FragmentView) view).triggerHideFragmentAt(index);
        }
    }

    public class TriggerShowFragmentAtCommand extends ViewCommand {
        public final int index;

        public TriggerShowFragmentAtCommand(int i) {
            super("triggerShowFragmentAt", j.b.a.m.d.a.class);
            index = i;
        }

        @Override
        public void apply(MvpView view) {
            ((FragmentView) view).triggerShowFragmentAt(index);
        }
    }
}
