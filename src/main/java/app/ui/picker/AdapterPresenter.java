/*
 * Queues and forwards the two ItemAdapterView commands, one setting the whole VideoItem list and
 * one a single item, to every attached view. Both use AddToEndSingleStrategy, so a view that
 * attaches later receives the newest list and the newest item, in the order of their latest calls.
 */
package app.ui.picker;

import app.editor.model.video.VideoItem;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.ArrayList;

// Records commands for the view and forwards them to every attached view.
public class AdapterPresenter extends MvpViewState<ItemAdapterView>
        implements ItemAdapterView {

    @Override
    public void setAdapterData(ArrayList<VideoItem> items) {
        AdapterDataCommand command = new AdapterDataCommand(items);
        // Queued before the view check, which drops any earlier AdapterDataCommand, so the newest
        // list survives until a view attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ItemAdapterView view : views) {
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

        for (ItemAdapterView view : views) {
            view.setAdapterItem(item);
        }
        viewCommands.afterApply(command);
    }

    public class AdapterDataCommand extends ViewCommand<ItemAdapterView> {
        /**
         * Holds the caller's list reference; the replay passes that same list object.
         */
        public final ArrayList<VideoItem> items;


        public AdapterDataCommand(ArrayList<VideoItem> items) {
            super("setAdapterData", AddToEndSingleStrategy.class);
            this.items = items;
        }


        @Override
        public void apply(ItemAdapterView viewCommand) {
            viewCommand.setAdapterData(items);
        }
    }

    public class SetAdapterItemCommand extends ViewCommand<ItemAdapterView> {
        /**
         * Item commands are a separate class from list commands, so setting an item leaves the
         * last full list queued as well.
         */
        public final VideoItem item;


        public SetAdapterItemCommand(VideoItem item) {
            super("setAdapterItem", AddToEndSingleStrategy.class);
            this.item = item;
        }


        @Override
        public void apply(ItemAdapterView viewCommand) {
            viewCommand.setAdapterItem(item);
        }
    }
}
