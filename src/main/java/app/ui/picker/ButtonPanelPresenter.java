/*
 * Queues and forwards ButtonPanelView commands: button state and mode, the VideoItem list and item
 * inherited from AdapterView2, a dismiss trigger and opening selection. Each method builds a
 * command, queues it through viewCommands, then, if views are attached, calls the matching method
 * on each and finishes with afterApply. StartSelectActivityCommand uses OneExecutionStateStrategy
 * and runs once; every other command uses AddToEndSingleStrategy and stays queued, one per class,
 * for replay to views that attach later.
 */
package app.ui.picker;

import app.editor.model.video.VideoItem;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.ArrayList;

// Records commands for the view and forwards them to every attached view.
public class ButtonPanelPresenter extends MvpViewState<ButtonPanelView>
        implements ButtonPanelView {

    @Override
    public void startSelectActivity() {
        StartSelectActivityCommand command = new StartSelectActivityCommand();
        // Recorded even with no view attached, and given once to the next view that attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ButtonPanelView view : views) {
            view.startSelectActivity();
        }
        // afterApply removes this command from the queue, which is what keeps it from being
        // replayed; it is reached only when a view got the call directly.
        viewCommands.afterApply(command);
    }

    @Override
    public void setButtonActive() {
        SetButtonActiveCommand command = new SetButtonActiveCommand();
        // Active and inactive are separate command classes, so both can sit in the queue and are
        // replayed in the order of their latest calls. Example: active, inactive, active leaves
        // the queue as inactive then active, so a reattaching view ends active.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ButtonPanelView view : views) {
            view.setButtonActive();
        }
        // Reached only with views attached; under AddToEndSingleStrategy this step leaves the
        // queue unchanged.
        viewCommands.afterApply(command);
    }

    @Override
    public void setButtonInactive() {
        SetButtonInactiveCommand command = new SetButtonInactiveCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ButtonPanelView view : views) {
            view.setButtonInactive();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showButtonApply() {
        ShowButtonApplyCommand command = new ShowButtonApplyCommand();
        // Apply and add modes are queued like the active and inactive pair: the mode called last
        // is replayed last and decides what a new view shows.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ButtonPanelView view : views) {
            view.showButtonApply();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showButtonAdd() {
        ShowButtonAddCommand command = new ShowButtonAddCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ButtonPanelView view : views) {
            view.showButtonAdd();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAdapterData(ArrayList<VideoItem> items) {
        SetAdapterDataCommand command = new SetAdapterDataCommand(items);
        // Replaces any earlier list command in the queue; the newest list is kept by reference.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ButtonPanelView view : views) {
            view.setAdapterData(items);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAdapterItem(VideoItem item) {
        SetAdapterItemCommand command = new SetAdapterItemCommand(item);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ButtonPanelView view : views) {
            view.setAdapterItem(item);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void triggerDismissClickListener() {
        TriggerDismissClickCommand command = new TriggerDismissClickCommand();
        // Unlike selection, the dismiss trigger uses AddToEndSingleStrategy, so one copy stays
        // queued and is replayed to every view that attaches later, not just once.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ButtonPanelView view : views) {
            view.triggerDismissClickListener();
        }
        viewCommands.afterApply(command);
    }

    public class SetAdapterDataCommand extends ViewCommand<ButtonPanelView> {
        /**
         * Keeps the caller's list reference, so a replay sees any later changes to that list.
         */
        public final ArrayList<VideoItem> items;


        public SetAdapterDataCommand(ArrayList<VideoItem> items) {
            super("setAdapterData", AddToEndSingleStrategy.class);
            this.items = items;
        }


        @Override
        public void apply(ButtonPanelView viewCommand) {
            viewCommand.setAdapterData(items);
        }
    }

    public class SetAdapterItemCommand extends ViewCommand<ButtonPanelView> {
        /**
         * Item and list commands are separate classes, so both the latest list and the latest item
         * are replayed.
         */
        public final VideoItem item;


        public SetAdapterItemCommand(VideoItem item) {
            super("setAdapterItem", AddToEndSingleStrategy.class);
            this.item = item;
        }


        @Override
        public void apply(ButtonPanelView viewCommand) {
            viewCommand.setAdapterItem(item);
        }
    }

    public class TriggerDismissClickCommand extends ViewCommand<ButtonPanelView> {


        public TriggerDismissClickCommand() {
            super("triggerDismissClickListener", AddToEndSingleStrategy.class);
        }


        @Override
        public void apply(ButtonPanelView viewCommand) {
            viewCommand.triggerDismissClickListener();
        }
    }

    public class ShowButtonApplyCommand extends ViewCommand<ButtonPanelView> {


        public ShowButtonApplyCommand() {
            super("showButtonApply", AddToEndSingleStrategy.class);
        }


        @Override
        public void apply(ButtonPanelView viewCommand) {
            viewCommand.showButtonApply();
        }
    }

    public class ShowButtonAddCommand extends ViewCommand<ButtonPanelView> {


        public ShowButtonAddCommand() {
            super("showButtonAdd", AddToEndSingleStrategy.class);
        }


        @Override
        public void apply(ButtonPanelView viewCommand) {
            viewCommand.showButtonAdd();
        }
    }

    public class SetButtonInactiveCommand extends ViewCommand<ButtonPanelView> {


        public SetButtonInactiveCommand() {
            super("setButtonInactive", AddToEndSingleStrategy.class);
        }


        @Override
        public void apply(ButtonPanelView viewCommand) {
            viewCommand.setButtonInactive();
        }
    }

    public class SetButtonActiveCommand extends ViewCommand<ButtonPanelView> {


        public SetButtonActiveCommand() {
            super("setButtonActive", AddToEndSingleStrategy.class);
        }


        @Override
        public void apply(ButtonPanelView viewCommand) {
            viewCommand.setButtonActive();
        }
    }

    /**
     * Carries no arguments; its strategy is the only one here that discards the command after it
     * runs.
     */
    public class StartSelectActivityCommand extends ViewCommand<ButtonPanelView> {


        public StartSelectActivityCommand() {
            super("startSelectActivity", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(ButtonPanelView viewCommand) {
            viewCommand.startSelectActivity();
        }
    }
}
