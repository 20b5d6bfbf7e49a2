/*
 * Implements AnimatedAdapterView by recording its three calls, for full data, one item and
 * rotation, as commands and forwarding them to the attached views. Every public method builds its
 * command and passes it to the object in e. It stops there if a() is true. Otherwise it calls the
 * method on each view in f and passes the same command to e once more. All three commands pass
 * j.b.a.m.d.c.class, and their apply(view) casts to AnimatedAdapterView, so replaying one on any
 * other view type fails with ClassCastException.
 */
package app.ui.adapter;

import app.editor.control.ControlElement;
import java.util.ArrayList;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class AnimatedAdapterPresenter extends MvpViewState<AnimatedAdapterView> implements AnimatedAdapterView {
    @Override
    public void setAdapterData(ArrayList<ControlElement> elements) {
        SetDataCommand command = new SetDataCommand(elements);
        j.b.a.m.c<AnimatedAdapterView> commands = e;
        commands.a(command).a(commands.a_4, command);
        if (a()) {
            return;
        }
        for (AnimatedAdapterView view : f) {
            view.setAdapterData(elements);
        }
        j.b.a.m.c<AnimatedAdapterView> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    @Override
    public void setAdapterItem(int index, ControlElement element) {
        SetItemCommand command = new SetItemCommand(index, element);
        j.b.a.m.c<AnimatedAdapterView> commands = e;
        commands.a(command).a(commands.a_4, command);
        if (a()) {
            return;
        }
        for (AnimatedAdapterView view : f) {
            view.setAdapterItem(index, element);
        }
        j.b.a.m.c<AnimatedAdapterView> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    @Override
    public void rotate(float angle) {
        // Any float is stored and forwarded as given, including negative, NaN or infinite values;
        // rotate(90f) yields a RotateCommand with angle 90.0.
        RotateCommand command = new RotateCommand(angle);
        j.b.a.m.c<AnimatedAdapterView> commands = e;
        commands.a(command).a(commands.a_4, command);
        // If a() is true the rotate call never reaches the views and the second call on e is
        // skipped.
        if (a()) {
            return;
        }
        for (AnimatedAdapterView view : f) {
            view.rotate(angle);
        }
        j.b.a.m.c<AnimatedAdapterView> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    /**
     * Same shape as AdapterPresenter's SetItemCommand but casts to AnimatedAdapterView, so the two
     * classes cannot stand in for each other.
     */
    public class SetItemCommand extends ViewCommand {
        public final int position;
        public final ControlElement item;

        @Override
        public void apply(MvpView view) {
            ((AnimatedAdapterView) view).setAdapterItem(position, item);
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
            ((AnimatedAdapterView) view).setAdapterData(data);
        }

        /**
         * Keeps the caller's list reference, not a copy. Changes made to that list afterwards show
         * when apply(view) runs.
         */
        public SetDataCommand(ArrayList<ControlElement> elements) {
            super("setAdapterData", j.b.a.m.d.c.class);
            this.data = elements;
        }
    }

    /**
     * Holds the angle so that apply(view) repeats the rotate call with the same value.
     */
    public class RotateCommand extends ViewCommand {
        public final float angle;

        @Override
        public void apply(MvpView view) {
            ((AnimatedAdapterView) view).rotate(angle);
        }

        public RotateCommand(float angle) {
            super("rotate", j.b.a.m.d.c.class);
            this.angle = angle;
        }
    }
}
