/*
 * Implements CountingAdapterView with the same record-and-forward order as the other adapter
 * presenters. Each method builds the command and passes it to the object in e, returning if a() is
 * true. Otherwise it calls every view in f and then passes the command to e again. The two
 * commands store the list reference, or the index and element, as given, pass j.b.a.m.d.c.class,
 * and cast to CountingAdapterView when applied.
 */
package app.ui.adapter;

import app.editor.control.ControlElement;
import java.util.ArrayList;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class CountingAdapterPresenter extends MvpViewState<CountingAdapterView>  implements CountingAdapterView {
    @Override
    public void setAdapterData(ArrayList<ControlElement> elements) {
        SetDataCommand command = new SetDataCommand(elements);
        j.b.a.m.c<CountingAdapterView> commands = e;
        commands.a(command).a(commands.a_4, command);
        // The early return leaves the views unchanged; only the first call on e has seen the
        // command.
        if (a()) {
            return;
        }
        for (CountingAdapterView view : f) {
            view.setAdapterData(elements);
        }
        j.b.a.m.c<CountingAdapterView> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    @Override
    public void setAdapterItem(int index, ControlElement element) {
        SetItemCommand command = new SetItemCommand(index, element);
        j.b.a.m.c<CountingAdapterView> commands = e;
        commands.a(command).a(commands.a_4, command);
        if (a()) {
            return;
        }
        for (CountingAdapterView view : f) {
            view.setAdapterItem(index, element);
        }
        j.b.a.m.c<CountingAdapterView> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    /**
     * Keeps index and element exactly as passed, with no range or null check, for apply(view) to
     * repeat.
     */
    public class SetItemCommand extends ViewCommand {
        public final int position;
        public final ControlElement item;

        @Override
        public void apply(MvpView view) {
            ((CountingAdapterView) view).setAdapterItem(position, item);
        }

        public SetItemCommand(int index, ControlElement element) {
            super("setAdapterItem", j.b.a.m.d.c.class);
            this.position = index;
            this.item = element;
        }
    }

    public class SetDataCommand extends ViewCommand {
        /**
         * Holds a reference to the caller's list, not a copy, so later edits to that list show
         * when the command is applied.
         */
        public final ArrayList<ControlElement>  data;

        @Override
        public void apply(MvpView view) {
            ((CountingAdapterView) view).setAdapterData(data);
        }

        public SetDataCommand(ArrayList<ControlElement> elements) {
            super("setAdapterData", j.b.a.m.d.c.class);
            this.data = elements;
        }
    }
}
