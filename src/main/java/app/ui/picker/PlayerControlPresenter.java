/*
 * Queues and forwards three PlayerControlView2 commands to every attached view: a seek to a long
 * position and two position resets. All three use AddToEndSingleStrategy, so each stays queued,
 * one per command class, and is replayed to views that attach later.
 */
package app.ui.picker;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

// Records commands for the view and forwards them to every attached view.
public class PlayerControlPresenter extends MvpViewState<PlayerControlView2>
        implements PlayerControlView2 {

    @Override
    public void seekTo(long position) {
        SeekToCommand command = new SeekToCommand(position);
        // A newer seek replaces the queued one, so a reattaching view seeks only to the latest
        // position; for example seekTo(1000) then seekTo(5000) replays just 5000.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PlayerControlView2 view : views) {
            view.seekTo(position);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void resetEndPosition() {
        ResetEndPositionCommand command = new ResetEndPositionCommand();
        // The two resets are separate classes and replace neither each other nor the queued seek,
        // so a new view replays each in the order of their latest calls.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PlayerControlView2 view : views) {
            view.resetEndPosition();
        }
        // Runs only when views were present; this strategy's afterApply keeps the command queued.
        viewCommands.afterApply(command);
    }

    @Override
    public void resetStartPosition() {
        ResetStartPositionCommand command = new ResetStartPositionCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PlayerControlView2 view : views) {
            view.resetStartPosition();
        }
        viewCommands.afterApply(command);
    }

    public class SeekToCommand extends ViewCommand<PlayerControlView2> {
        /**
         * Kept as passed; no range check is made here.
         */
        public final long position;


        public SeekToCommand(long position) {
            super("seekTo", AddToEndSingleStrategy.class);
            this.position = position;
        }


        @Override
        public void apply(PlayerControlView2 viewCommand) {
            viewCommand.seekTo(position);
        }
    }

    public class ResetEndPositionCommand extends ViewCommand<PlayerControlView2> {


        public ResetEndPositionCommand() {
            super("resetEndPosition", AddToEndSingleStrategy.class);
        }


        @Override
        public void apply(PlayerControlView2 viewCommand) {
            viewCommand.resetEndPosition();
        }
    }

    public class ResetStartPositionCommand extends ViewCommand<PlayerControlView2> {


        public ResetStartPositionCommand() {
            super("resetStartPosition", AddToEndSingleStrategy.class);
        }


        @Override
        public void apply(PlayerControlView2 viewCommand) {
            viewCommand.resetStartPosition();
        }
    }
}
