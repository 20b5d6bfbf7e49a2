/*
 * Implements DialogView by turning every call into a command and forwarding it to the attached
 * views. Each public method builds the matching inner ViewCommand and passes it to the object in
 * e. It returns early when a() is true. Otherwise it calls the same method on each view in f and
 * then passes the same command to e a second time. All five command classes pass j.b.a.m.d.c.class
 * to the superclass, and each apply(view) casts to DialogView and repeats the call with any stored
 * argument.
 */
package app.editor.views;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class FailureDialogPresenter extends MvpViewState<DialogView> implements DialogView {
    @Override
    public void showFailureDialog(String message) {
        // The message is stored unchanged, null or empty text included, and the same string goes
        // to both the command and each view.
        ShowFailureDialogCommand command = new ShowFailureDialogCommand(message);
        j.b.a.m.c<DialogView> commands = e;
        commands.a(command).a(commands.a_4, command);
        // Returning here skips both the views and the second call on e; the first call on e has
        // already received the command.
        if (a()) {
            return;
        }
        for (DialogView view : f) {
            view.showFailureDialog(message);
        }
        j.b.a.m.c<DialogView> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    @Override
    public void hideProgressDialog() {
        // Takes no arguments, so every HideProgressDialogCommand instance replays an identical
        // call.
        HideProgressDialogCommand command = new HideProgressDialogCommand();
        j.b.a.m.c<DialogView> commands = e;
        commands.a(command).a(commands.a_4, command);
        if (a()) {
            return;
        }
        for (DialogView view : f) {
            view.hideProgressDialog();
        }
        j.b.a.m.c<DialogView> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    @Override
    public void showProgressDialog() {
        // Nothing in this class links this call to hideProgressDialog; each call only records and
        // forwards itself, so callers must pair them.
        ShowProgressDialogCommand command = new ShowProgressDialogCommand();
        j.b.a.m.c<DialogView> commands = e;
        commands.a(command).a(commands.a_4, command);
        if (a()) {
            return;
        }
        for (DialogView view : f) {
            view.showProgressDialog();
        }
        j.b.a.m.c<DialogView> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    @Override
    public void showSuccessMessage() {
        // showSuccessMessage and showSuccessDialog build different command classes with different
        // name strings, so they are recorded as separate calls.
        ShowSuccessMessageCommand command = new ShowSuccessMessageCommand();
        j.b.a.m.c<DialogView> commands = e;
        commands.a(command).a(commands.a_4, command);
        if (a()) {
            return;
        }
        for (DialogView view : f) {
            view.showSuccessMessage();
        }
        j.b.a.m.c<DialogView> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    @Override
    public void showSuccessDialog() {
        ShowSuccessDialogCommand command = new ShowSuccessDialogCommand();
        j.b.a.m.c<DialogView> commands = e;
        commands.a(command).a(commands.a_4, command);
        if (a()) {
            return;
        }
        for (DialogView view : f) {
            view.showSuccessDialog();
        }
        j.b.a.m.c<DialogView> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    /**
     * Replays showSuccessMessage with no argument; the name string passed to the superclass
     * matches that method.
     */
    public class ShowSuccessMessageCommand extends ViewCommand {
        @Override
        public void apply(MvpView view) {
            ((DialogView) view).showSuccessMessage();
        }

        public ShowSuccessMessageCommand() {
            super("showSuccessMessage", j.b.a.m.d.c.class);
        }
    }

    /**
     * Replays showSuccessDialog; like the other commands here it holds no state beyond what the
     * superclass keeps.
     */
    public class ShowSuccessDialogCommand extends ViewCommand {
        @Override
        public void apply(MvpView view) {
            ((DialogView) view).showSuccessDialog();
        }

        public ShowSuccessDialogCommand() {
            super("showSuccessDialog", j.b.a.m.d.c.class);
        }
    }

    /**
     * Holds the message so that apply(view) repeats showFailureDialog with the same text.
     */
    public class ShowFailureDialogCommand extends ViewCommand {
        /**
         * Final, so the text is fixed when the command is built.
         */
        public final String message;

        @Override
        public void apply(MvpView view) {
            ((DialogView) view).showFailureDialog(message);
        }

        public ShowFailureDialogCommand(String message) {
            super("showFailureDialog", j.b.a.m.d.c.class);
            this.message = message;
        }
    }

    /**
     * apply(view) casts to DialogView, so any other view type throws ClassCastException.
     */
    public class HideProgressDialogCommand extends ViewCommand {
        @Override
        public void apply(MvpView view) {
            ((DialogView) view).hideProgressDialog();
        }

        public HideProgressDialogCommand() {
            super("hideProgressDialog", j.b.a.m.d.c.class);
        }
    }

    /**
     * Replays showProgressDialog; it holds no state, so apply(view) has the same effect for every
     * instance.
     */
    public class ShowProgressDialogCommand extends ViewCommand {
        @Override
        public void apply(MvpView view) {
            ((DialogView) view).showProgressDialog();
        }

        public ShowProgressDialogCommand() {
            super("showProgressDialog", j.b.a.m.d.c.class);
        }
    }
}
