/*
 * Queues and forwards the single DialogView command, which passes a position and a VideoItem, to
 * every attached view.
 */
package app.ui.picker;

import app.editor.model.video.VideoItem;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

// Records commands for the view and forwards them to every attached view.
public class DialogPresenter extends MvpViewState<DialogView>
        implements DialogView {

    @Override
    public void showDialog(int position, VideoItem item) {
        ShowDialogCommand command = new ShowDialogCommand(position, item);
        // OneExecutionStateStrategy keeps the command only until it runs: with no view attached it
        // waits and is shown once on the next attach; otherwise afterApply below removes it.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DialogView view : views) {
            view.showDialog(position, item);
        }
        viewCommands.afterApply(command);
    }

    public class ShowDialogCommand extends ViewCommand<DialogView> {
        /**
         * Stored as given; the command does not check the position against any list.
         */
        public final int position;

        public final VideoItem item;


        public ShowDialogCommand(int position, VideoItem item) {
            super("showDialog", OneExecutionStateStrategy.class);
            this.position = position;
            this.item = item;
        }


        @Override
        public void apply(DialogView viewCommand) {
            viewCommand.showDialog(position, item);
        }
    }
}
