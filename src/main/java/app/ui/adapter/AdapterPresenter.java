/*
 * Implements AdapterViewHost by recording setAdapterData and setAdapterItem calls as commands and
 * forwarding them to attached views. Each method builds its command from the arguments and passes
 * it to the object in e. It returns early when a() is true. Otherwise it calls the same method on
 * every view in f and then passes the command to e again. Both commands pass j.b.a.m.d.c.class and
 * store the caller's values unchanged, so the list or element a view sees is the caller's own
 * object.
 */
package app.ui.adapter;

import app.editor.control.ControlElement;
import java.util.ArrayList;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class AdapterPresenter extends MvpViewState<AdapterViewHost> implements AdapterViewHost {
    @Override
    public void setAdapterData(ArrayList<ControlElement> elements) {
        SetDataCommand command = new SetDataCommand(elements);
        j.b.a.m.c<AdapterViewHost> commands = e;
        commands.a(command).a(commands.a_4, command);
        if (a()) {
            return;
        }
        for (AdapterViewHost view : f) {
            view.setAdapterData(elements);
        }
        j.b.a.m.c<AdapterViewHost> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    @Override
    public void setAdapterItem(int index, ControlElement element) {
        // The index is not checked against any list set earlier; setAdapterItem(2, x) is stored
        // and forwarded as position 2 even if that list has fewer items.
        SetItemCommand command = new SetItemCommand(index, element);
        j.b.a.m.c<AdapterViewHost> commands = e;
        commands.a(command).a(commands.a_4, command);
        if (a()) {
            return;
        }
        for (AdapterViewHost view : f) {
            view.setAdapterItem(index, element);
        }
        j.b.a.m.c<AdapterViewHost> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    /**
     * apply(view) casts to AdapterViewHost, so any other view type throws ClassCastException.
     */
    public class SetItemCommand extends ViewCommand {
        public final int position;
        public final ControlElement item;

        @Override
        public void apply(MvpView view) {
            ((AdapterViewHost) view).setAdapterItem(position, item);
        }

        public SetItemCommand(int index, ControlElement element) {
            super("setAdapterItem", j.b.a.m.d.c.class);
            this.position = index;
            this.item = element;
        }
    }

    public class SetDataCommand extends ViewCommand {
        public final ArrayList<ControlElement> data;

        @Override
        public void apply(MvpView view) {
            ((AdapterViewHost) view).setAdapterData(data);
        }

        public SetDataCommand(ArrayList<ControlElement> elements) {
            super("setAdapterData", j.b.a.m.d.c.class);
            this.data = elements;
        }
    }
}
