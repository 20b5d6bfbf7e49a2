/*
 * Implements LoggingAdapterView by recording setAdapterData and setAdapterItem as commands and
 * forwarding each call to the attached views. Every method builds its command and passes it to the
 * object in e. It returns if a() is true. Otherwise it calls the same method on each view in f and
 * then passes that command to e again. Both commands pass j.b.a.m.d.c.class, and their apply(view)
 * casts to LoggingAdapterView, so replaying one on another view type throws ClassCastException.
 */
package app.ui.adapter;

import app.editor.control.ControlElement;
import java.util.ArrayList;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class LoggingAdapterPresenter extends MvpViewState<LoggingAdapterView> implements LoggingAdapterView {
    @Override
    public void setAdapterData(ArrayList<ControlElement> elements) {
        SetDataCommand command = new SetDataCommand(elements);
        j.b.a.m.c<LoggingAdapterView> commands = e;
        commands.a(command).a(commands.a_4, command);
        if (a()) {
            return;
        }
        for (LoggingAdapterView view : f) {
            view.setAdapterData(elements);
        }
        j.b.a.m.c<LoggingAdapterView> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    @Override
    public void setAdapterItem(int index, ControlElement element) {
        SetItemCommand command = new SetItemCommand(index, element);
        j.b.a.m.c<LoggingAdapterView> commands = e;
        commands.a(command).a(commands.a_4, command);
        if (a()) {
            return;
        }
        // Every view in f receives the same index and element; with no views the loop is skipped,
        // and e still gets the second call.
        for (LoggingAdapterView view : f) {
            view.setAdapterItem(index, element);
        }
        j.b.a.m.c<LoggingAdapterView> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    /**
     * Stores index and element unchecked, and apply(view) replays setAdapterItem with those exact
     * values.
     */
    public class SetItemCommand extends ViewCommand {
        public final int position;
        public final ControlElement item;

        @Override
        public void apply(MvpView view) {
            ((LoggingAdapterView) view).setAdapterItem(position, item);
        }

        public SetItemCommand(int index, ControlElement element) {
            super("setAdapterItem", j.b.a.m.d.c.class);
            this.position = index;
            this.item = element;
        }
    }

    public class SetDataCommand extends ViewCommand {
        /**
         * Holds the caller's list, not a copy; views that apply this command later see the list as
         * it is at that time.
         */
        public final ArrayList<ControlElement> data;

        @Override
        public void apply(MvpView view) {
            ((LoggingAdapterView) view).setAdapterData(data);
        }

        public SetDataCommand(ArrayList<ControlElement> elements) {
            super("setAdapterData", j.b.a.m.d.c.class);
            this.data = elements;
        }
    }
}
