/*
 * Implements SlideshowView by turning each call into a ViewCommand and relaying it. Every method
 * builds its command, passes it with e.a_4 to e.a(cmd).a, and then, only when a() returns false,
 * calls the same method on each view in f and passes the command to e.a(cmd).b. When a() returns
 * true no view is called and the b step is skipped. Each command's apply repeats its method on a
 * given view with the arguments the command was built with.
 */
package app.slideshow.view;

import com.arellomobile.mvp.MvpView;

import org.jetbrains.annotations.Nullable;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class SlideshowViewDispatcher extends MvpViewState<SlideshowView> implements SlideshowView {
    @Override
    public void initButtonCreateSlideshow() {
        ViewCommand cmd = new InitButtonCreateSlideshowCommand();
        // e.a(cmd).a runs before the a() check, so it happens on every call; e.a(cmd).b runs only
        // after the views in f have been called.
        e.a(cmd).a(e.a_4, cmd);
        if(!a()) {
            // With f empty and a() false, no view method runs but the b step still follows.
            for (SlideshowView view : f)
                view.initButtonCreateSlideshow();
            e.a(cmd).b(e.a_4, cmd);
        }
    }

    @Override
    public void requestFocusDurationField() {
        ViewCommand cmd = new RequestFocusDurationFieldCommand();
        e.a(cmd).a(e.a_4, cmd);
        if(!a()) {
            for (SlideshowView view : f)
                view.requestFocusDurationField();
            e.a(cmd).b(e.a_4, cmd);
        }
    }

    @Override
    public void showFailureDialog(@Nullable String message) {
        // The command keeps message from this call, so a later apply(view) passes the same text, null
        // included.
        ViewCommand cmd = new ShowFailureDialogCommand(message);
        e.a(cmd).a(e.a_4, cmd);
        if(!a()) {
            for (SlideshowView view : f)
                view.showFailureDialog(message);
            e.a(cmd).b(e.a_4, cmd);
        }
    }

    @Override
    public void finishActivity(@Nullable String successPath) {
        ViewCommand cmd = new FinishActivityCommand(successPath);
        e.a(cmd).a(e.a_4, cmd);
        if(!a()) {
            for (SlideshowView view : f)
                view.finishActivity(successPath);
            e.a(cmd).b(e.a_4, cmd);
        }
    }

    @Override
    public void showProgressDialog() {
        ViewCommand cmd = new ShowProgressDialogCommand();
        e.a(cmd).a(e.a_4, cmd);
        if(!a()) {
            for (SlideshowView view : f)
                view.showProgressDialog();
            e.a(cmd).b(e.a_4, cmd);
        }
    }

    @Override
    public void setDurationFieldError() {
        ViewCommand cmd = new SetDurationFieldErrorCommand();
        e.a(cmd).a(e.a_4, cmd);
        if(!a()) {
            for (SlideshowView view : f)
                view.setDurationFieldError();
            e.a(cmd).b(e.a_4, cmd);
        }
    }

    @Override
    public void hideDurationFieldError() {
        ViewCommand cmd = new HideDurationFieldErrorCommand();
        e.a(cmd).a(e.a_4, cmd);
        if(!a()) {
            for (SlideshowView view : f)
                view.hideDurationFieldError();
            e.a(cmd).b(e.a_4, cmd);
        }
    }

    @Override
    public void hideProgressDialog() {
        ViewCommand cmd = new HideProgressDialogCommand();
        e.a(cmd).a(e.a_4, cmd);
        if(!a()) {
            for (SlideshowView view : f)
                view.hideProgressDialog();
            e.a(cmd).b(e.a_4, cmd);
        }
    }

    /**
     * Each command is an inner class holding a reference to this dispatcher; apply casts the given
     * MvpView to SlideshowView, so any other view type throws ClassCastException.
     */
    public class InitButtonCreateSlideshowCommand extends ViewCommand {
        public InitButtonCreateSlideshowCommand() {
            // ViewCommand takes a tag and a state strategy class; each tag here equals the name of
            // the SlideshowView method that apply calls.
            super("initButtonCreateSlideshow", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((SlideshowView) view).initButtonCreateSlideshow();
        }
    }

    public class RequestFocusDurationFieldCommand extends ViewCommand {
        public RequestFocusDurationFieldCommand() {
            super("requestFocusDurationField", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((SlideshowView) view).requestFocusDurationField();
        }
    }

    public class ShowFailureDialogCommand extends ViewCommand {
        @Nullable
        public final String message;

        public ShowFailureDialogCommand(@Nullable String message) {
            // The three dialog commands (failure, show progress, hide progress) pass j.b.a.m.d.c,
            // while the other five pass j.b.a.m.d.a.
            super("showFailureDialog", j.b.a.m.d.c.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((SlideshowView) view).showFailureDialog(this.message);
        }
    }

    public class FinishActivityCommand extends ViewCommand {
        @Nullable
        public final String reason;

        public FinishActivityCommand(@Nullable String successPath) {
            super("finishActivity", j.b.a.m.d.a.class);
            // successPath is stored as reason, and apply passes it on unchanged, null included.
            this.reason = successPath;
        }

        @Override
        public void apply(MvpView view) {
            ((SlideshowView) view).finishActivity(this.reason);
        }
    }

    public class ShowProgressDialogCommand extends ViewCommand {
        public ShowProgressDialogCommand() {
            super("showProgressDialog", j.b.a.m.d.c.class);
        }

        @Override
        public void apply(MvpView view) {
            ((SlideshowView) view).showProgressDialog();
        }
    }

    public class SetDurationFieldErrorCommand extends ViewCommand {
        public SetDurationFieldErrorCommand() {
            super("setDurationFieldError", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((SlideshowView) view).setDurationFieldError();
        }
    }

    public class HideDurationFieldErrorCommand extends ViewCommand {
        public HideDurationFieldErrorCommand() {
            super("hideDurationFieldError", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((SlideshowView) view).hideDurationFieldError();
        }
    }

    public class HideProgressDialogCommand extends ViewCommand {
        public HideProgressDialogCommand() {
            // Shares j.b.a.m.d.c with ShowProgressDialogCommand, so showing and hiding the
            // progress dialog are handled under the same strategy class.
            super("hideProgressDialog", j.b.a.m.d.c.class);
        }

        @Override
        public void apply(MvpView view) {
            ((SlideshowView) view).hideProgressDialog();
        }
    }
}
