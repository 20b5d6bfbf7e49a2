/*
 * Queues and fans out the four DurationView commands: each method wraps its arguments in a
 * ViewCommand subclass, hands it to the inherited viewCommands queue, then calls the same method
 * on every view in the inherited views set. The queue strategy decides what is replayed when a
 * view attaches: AddToEndSingleStrategy keeps only the newest command of each class, and
 * OneExecutionStateStrategy drops a command once it has run.
 */
package app.ui.duration;

import app.editor.select.SelectItemList;
import app.editor.select.SelectPhoto;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

// Records commands for the view and forwards them to every attached view.
public class DurationPresenter extends MvpViewState<DurationView>
        implements DurationView {

    @Override
    public void setAdapterData(List<SelectPhoto> items) {
        SetDurationAdapterDataCommand command = new SetDurationAdapterDataCommand(items);
        // Queued before the view check so it survives with no view attached; any earlier
        // SetDurationAdapterDataCommand is dropped first, so only the newest list is replayed.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DurationView view : views) {
            view.setAdapterData(items);
        }
        // Reached only with views attached; under AddToEndSingleStrategy this leaves the command
        // queued.
        viewCommands.afterApply(command);
    }

    @Override
    public void startSelectActivity(SelectItemList<SelectPhoto> holder) {
        StartSelectActivityCommand command = new StartSelectActivityCommand(holder);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DurationView view : views) {
            view.startSelectActivity(holder);
        }
        // Under OneExecutionStateStrategy this removes the command, so views that attach later do
        // not open selection again.
        viewCommands.afterApply(command);
    }

    @Override
    public void setDurationFieldError() {
        SetDurationFieldErrorCommand command = new SetDurationFieldErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DurationView view : views) {
            view.setDurationFieldError();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideDurationFieldError() {
        HideDurationFieldErrorCommand command = new HideDurationFieldErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DurationView view : views) {
            view.hideDurationFieldError();
        }
        viewCommands.afterApply(command);
    }

    public class StartSelectActivityCommand extends ViewCommand<DurationView> {
        public final SelectItemList<SelectPhoto> holder;


        public StartSelectActivityCommand(SelectItemList<SelectPhoto> holder) {
            super("startSelectActivity", OneExecutionStateStrategy.class);
            this.holder = holder;
        }


        @Override
        public void apply(DurationView viewCommand) {
            viewCommand.startSelectActivity(holder);
        }
    }

    /**
     * Set and hide are separate classes, so neither replaces the other: after set then hide both
     * stay queued, and a new view replays them in that order, ending hidden.
     */
    public class SetDurationFieldErrorCommand extends ViewCommand<DurationView> {


        public SetDurationFieldErrorCommand() {
            super("setDurationFieldError", AddToEndSingleStrategy.class);
        }


        @Override
        public void apply(DurationView viewCommand) {
            viewCommand.setDurationFieldError();
        }
    }

    public class HideDurationFieldErrorCommand extends ViewCommand<DurationView> {


        public HideDurationFieldErrorCommand() {
            super("hideDurationFieldError", AddToEndSingleStrategy.class);
        }


        @Override
        public void apply(DurationView viewCommand) {
            viewCommand.hideDurationFieldError();
        }
    }

    public class SetDurationAdapterDataCommand extends ViewCommand<DurationView> {
        /**
         * Holds the caller's list reference, so a replay passes that same object with any later
         * changes made to it.
         */
        public final List<SelectPhoto> items;


        public SetDurationAdapterDataCommand(List<SelectPhoto> items) {
            super("setAdapterData", AddToEndSingleStrategy.class);
            this.items = items;
        }


        @Override
        public void apply(DurationView viewCommand) {
            viewCommand.setAdapterData(items);
        }
    }
}
