/*
 * Records each ControlsView call as a command object and forwards the call to the attached views.
 * Every public method follows the same order. It builds the matching inner ViewCommand from its
 * arguments and passes it to the object in e. It returns at once when a() is true. Otherwise it
 * calls the same method on each view in f and then passes the same command to e a second time.
 * Each inner command stores the call's arguments, and its apply(view) casts the view to
 * ControlsView and repeats the original call, so a stored command reproduces that call later.
 */
package app.editor.views;

import app.editor.control.ControlElement;
import java.util.ArrayList;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class ControlsPresenter extends MvpViewState<ControlsView> implements ControlsView {
    @Override
    public void hideFragmentAt(int index) {
        // The command is built first so that one instance can go to e both before and after the
        // views are called; hideFragmentAt(3) yields a HideFragmentAtCommand with position 3.
        HideFragmentAtCommand command = new HideFragmentAtCommand(index);
        j.b.a.m.c<ControlsView> commands = e;
        // This first call on e runs even when the early return below is taken, so e receives the
        // command whether or not any view is reached.
        commands.a(command).a(commands.a_4, command);
        // When a() is true the method ends here: no view receives hideFragmentAt and the second
        // call on e below never runs.
        if (a()) {
            return;
        }
        // Each view gets the original index directly, not through command.apply; with no views in
        // f the loop does nothing and the method goes on to the second call on e.
        for (ControlsView view : f) {
            view.hideFragmentAt(index);
        }
        j.b.a.m.c<ControlsView> afterCommands = e;
        // Uses the same command instance as the first call, and runs only after every view in f
        // has been called.
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    @Override
    public void setControlElementAdapterData(ArrayList<ControlElement> elements) {
        // The list is passed on by reference, both to the command and to each view, so all of them
        // share one ArrayList instance.
        SetControlElementAdapterDataCommand command = new SetControlElementAdapterDataCommand(elements);
        j.b.a.m.c<ControlsView> commands = e;
        commands.a(command).a(commands.a_4, command);
        if (a()) {
            return;
        }
        for (ControlsView view : f) {
            view.setControlElementAdapterData(elements);
        }
        j.b.a.m.c<ControlsView> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    @Override
    public void showFragmentAt(int index) {
        // The index is not range-checked here, so any int, negatives included, reaches the views
        // and the stored command unchanged.
        ShowFragmentAtCommand command = new ShowFragmentAtCommand(index);
        j.b.a.m.c<ControlsView> commands = e;
        commands.a(command).a(commands.a_4, command);
        if (a()) {
            return;
        }
        for (ControlsView view : f) {
            view.showFragmentAt(index);
        }
        j.b.a.m.c<ControlsView> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    @Override
    public void initControlElementsView() {
        InitControlElementsViewCommand command = new InitControlElementsViewCommand();
        j.b.a.m.c<ControlsView> commands = e;
        commands.a(command).a(commands.a_4, command);
        if (a()) {
            return;
        }
        for (ControlsView view : f) {
            view.initControlElementsView();
        }
        j.b.a.m.c<ControlsView> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    @Override
    public void showVideosFragment() {
        ShowVideosFragmentCommand command = new ShowVideosFragmentCommand();
        j.b.a.m.c<ControlsView> commands = e;
        commands.a(command).a(commands.a_4, command);
        if (a()) {
            return;
        }
        for (ControlsView view : f) {
            view.showVideosFragment();
        }
        j.b.a.m.c<ControlsView> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    @Override
    public void hideVideosFragment() {
        HideVideosFragmentCommand command = new HideVideosFragmentCommand();
        j.b.a.m.c<ControlsView> commands = e;
        commands.a(command).a(commands.a_4, command);
        if (a()) {
            return;
        }
        for (ControlsView view : f) {
            view.hideVideosFragment();
        }
        j.b.a.m.c<ControlsView> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    @Override
    public void showConfirmationCancelChangesDialog() {
        // Builds the no-argument variant; the overload below builds a different command class, but
        // both pass the same name string.
        ShowConfirmationCancelChangesCommand command = new ShowConfirmationCancelChangesCommand();
        j.b.a.m.c<ControlsView> commands = e;
        commands.a(command).a(commands.a_4, command);
        if (a()) {
            return;
        }
        for (ControlsView view : f) {
            view.showConfirmationCancelChangesDialog();
        }
        j.b.a.m.c<ControlsView> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    @Override
    public void showConfirmationCancelChangesDialog(int index, ControlElement element) {
        // Both index and element are stored so that replaying the command calls the two-argument
        // overload, not the no-argument one.
        ShowConfirmationCancelChangesForItemCommand command = new ShowConfirmationCancelChangesForItemCommand(index, element);
        j.b.a.m.c<ControlsView> commands = e;
        commands.a(command).a(commands.a_4, command);
        if (a()) {
            return;
        }
        for (ControlsView view : f) {
            view.showConfirmationCancelChangesDialog(index, element);
        }
        j.b.a.m.c<ControlsView> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    /**
     * Replays the no-argument showConfirmationCancelChangesDialog; its constructor passes
     * j.b.a.m.d.d.class, like the two-argument variant and unlike the j.b.a.m.d.a.class used by
     * the other commands in this presenter.
     */
    public class ShowConfirmationCancelChangesCommand extends ViewCommand {
        @Override
        public void apply(MvpView view) {
            ((ControlsView) view).showConfirmationCancelChangesDialog();
        }

        public ShowConfirmationCancelChangesCommand() {
            super("showConfirmationCancelChangesDialog", j.b.a.m.d.d.class);
        }
    }
    /**
     * Keeps the position and element given to the two-argument dialog call; both fields are final,
     * so a stored command always replays those values, though the ControlElement object itself may
     * still change.
     */
    public class ShowConfirmationCancelChangesForItemCommand extends ViewCommand {
        public final int position;
        public final ControlElement item;

        @Override
        public void apply(MvpView view) {
            ((ControlsView) view).showConfirmationCancelChangesDialog(position, item);
        }

        public ShowConfirmationCancelChangesForItemCommand(int index, ControlElement element) {
            // Shares its name string with ShowConfirmationCancelChangesCommand; the two differ
            // only in class and in the arguments apply(view) passes.
            super("showConfirmationCancelChangesDialog", j.b.a.m.d.d.class);
            this.position = index;
            this.item = element;
        }
    }

    /**
     * Replays hideVideosFragment with no arguments; like the fragment commands it passes
     * j.b.a.m.d.a.class to the superclass.
     */
    public class HideVideosFragmentCommand extends ViewCommand {
        @Override
        public void apply(MvpView view) {
            ((ControlsView) view).hideVideosFragment();
        }

        public HideVideosFragmentCommand() {
            super("hideVideosFragment", j.b.a.m.d.a.class);
        }
    }

    public class ShowVideosFragmentCommand extends ViewCommand {
        @Override
        public void apply(MvpView view) {
            ((ControlsView) view).showVideosFragment();
        }

        public ShowVideosFragmentCommand() {
            super("showVideosFragment", j.b.a.m.d.a.class);
        }
    }

    /**
     * Stores the hidden index in position; apply(view) hides that same index on whichever view it
     * is given.
     */
    public class HideFragmentAtCommand extends ViewCommand {
        public final int position;

        @Override
        public void apply(MvpView view) {
            ((ControlsView) view).hideFragmentAt(position);
        }

        public HideFragmentAtCommand(int index) {
            super("hideFragmentAt", j.b.a.m.d.a.class);
            this.position = index;
        }
    }

    /**
     * Stores the shown index in position, so apply(view) repeats showFragmentAt with the value the
     * caller passed.
     */
    public class ShowFragmentAtCommand extends ViewCommand {
        public final int position;

        @Override
        public void apply(MvpView view) {
            ((ControlsView) view).showFragmentAt(position);
        }

        public ShowFragmentAtCommand(int index) {
            super("showFragmentAt", j.b.a.m.d.a.class);
            this.position = index;
        }
    }

    /**
     * Keeps the list reference as passed, so later changes to that list are seen when apply(view)
     * runs.
     */
    public class SetControlElementAdapterDataCommand extends ViewCommand {
        public final ArrayList<ControlElement>  data;

        @Override
        public void apply(MvpView view) {
            ((ControlsView) view).setControlElementAdapterData(data);
        }

        public SetControlElementAdapterDataCommand(ArrayList<ControlElement>   elements) {
            // Passes a name string that matches the call apply(view) repeats, as every command in
            // this class does.
            super("setControlElementAdapterData", j.b.a.m.d.a.class);
            this.data = elements;
        }
    }

    /**
     * apply(view) casts to ControlsView, so passing another view type throws ClassCastException.
     */
    public class InitControlElementsViewCommand extends ViewCommand {
        @Override
        public void apply(MvpView view) {
            ((ControlsView) view).initControlElementsView();
        }

        /**
         * Carries no state, so every instance replays the same initControlElementsView call.
         */
        public InitControlElementsViewCommand() {
            super("initControlElementsView", j.b.a.m.d.a.class);
        }
    }
}
