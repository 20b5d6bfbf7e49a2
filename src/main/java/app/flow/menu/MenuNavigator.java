/*
 * Implements MenuView by turning each call into a ViewCommand object, so a call can reach views
 * now and can be re-issued later through apply. All five methods follow one order: build the
 * command with any arguments, register it with e through a(...).a(a_4, ...), and only when a()
 * returns false call the same method on each view in f and then pass that same command to b(...).
 * When a() is true, the method only registers the command.
 */
package app.flow.menu;

import app.editor.model.video.VideoItemList;

import com.arellomobile.mvp.MvpView;
import j.b.a.m.c;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class MenuNavigator extends MvpViewState<MenuView> implements MenuView {

    /**
     * The action classes cast their argument to MenuView in apply(...); a view of any other type
     * throws ClassCastException.
     */
    public class StartPremiumAction extends ViewCommand {
        /**
         * The tag string matches the MenuView method name. The three start commands pass
         * j.b.a.m.d.c.class, and the two fab commands pass j.b.a.m.d.a.class.
         */
        public StartPremiumAction() {
            super("startPremiumActivity", j.b.a.m.d.c.class);
        }

        @Override
        public void apply(MvpView viewInterface) {
            ((MenuView) viewInterface).startPremiumActivity();
        }
    }

    public class StartSelectAction extends ViewCommand {
        public StartSelectAction() {
            super("startSelectActivity", j.b.a.m.d.c.class);
        }

        @Override
        public void apply(MvpView viewInterface) {
            ((MenuView) viewInterface).startSelectActivity();
        }
    }

    /**
     * Uses the j.b.a.m.d.a class, as MakeFabInactiveAction does, unlike the start commands.
     */
    public class MakeFabActiveAction extends ViewCommand {
        public MakeFabActiveAction() {
            super("makeFabActive", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView viewInterface) {
            ((MenuView) viewInterface).makeFabActive();
        }
    }

    /**
     * The list is kept in a final field so apply can call startEditorActivity with the same
     * argument on whatever view it is given.
     */
    public class StartEditorAction extends ViewCommand {
        public final VideoItemList videoItemList;

        public StartEditorAction(VideoItemList videoItemList) {
            super("startEditorActivity", j.b.a.m.d.c.class);
            this.videoItemList = videoItemList;
        }

        @Override
        public void apply(MvpView viewInterface) {
            ((MenuView) viewInterface).startEditorActivity(this.videoItemList);
        }
    }

    public class MakeFabInactiveAction extends ViewCommand {
        public MakeFabInactiveAction() {
            super("makeFabInactive", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView viewInterface) {
            ((MenuView) viewInterface).makeFabInactive();
        }
    }

    @Override
    public void startPremiumActivity() {
        // The command is registered with e before any view is called. If a() returns true, the
        // loop and the call to b are skipped.
        c<MenuView> commands = e;
        StartPremiumAction commandInstance = new StartPremiumAction();
        commands.a(commandInstance).a(commands.a_4, commandInstance);
        if (!a()) {
            for (MenuView viewInterface : f) {
                viewInterface.startPremiumActivity();
            }
            // b receives the same instance that a received above, so both calls refer to one
            // command object.
            c<MenuView> afterCommands = e;
            afterCommands.a(commandInstance).b(afterCommands.a_4, commandInstance);
        }
    }

    /**
     * Same register, call views, then b sequence as startPremiumActivity.
     */
    @Override
    public void makeFabActive() {
        c<MenuView> commands = e;
        MakeFabActiveAction commandInstance = new MakeFabActiveAction();
        commands.a(commandInstance).a(commands.a_4, commandInstance);
        if (!a()) {
            for (MenuView viewInterface : f) {
                viewInterface.makeFabActive();
            }
            c<MenuView> afterCommands = e;
            afterCommands.a(commandInstance).b(afterCommands.a_4, commandInstance);
        }
    }

    @Override
    public void startEditorActivity(VideoItemList videoItemList) {
        // videoItemList goes both into the command and straight to each view, so views reached
        // either way get the same list reference.
        c<MenuView> commands = e;
        StartEditorAction commandInstance = new StartEditorAction(videoItemList);
        commands.a(commandInstance).a(commands.a_4, commandInstance);
        if (!a()) {
            for (MenuView viewInterface : f) {
                viewInterface.startEditorActivity(videoItemList);
            }
            c<MenuView> afterCommands = e;
            afterCommands.a(commandInstance).b(afterCommands.a_4, commandInstance);
        }
    }

    /**
     * Same sequence as makeFabActive, but with its own command class.
     */
    @Override
    public void makeFabInactive() {
        c<MenuView> commands = e;
        MakeFabInactiveAction commandInstance = new MakeFabInactiveAction();
        commands.a(commandInstance).a(commands.a_4, commandInstance);
        if (!a()) {
            for (MenuView viewInterface : f) {
                viewInterface.makeFabInactive();
            }
            c<MenuView> afterCommands = e;
            afterCommands.a(commandInstance).b(afterCommands.a_4, commandInstance);
        }
    }

    /**
     * Same sequence as startPremiumActivity, and with the same j.b.a.m.d.c strategy class.
     */
    @Override
    public void startSelectActivity() {
        c<MenuView> commands = e;
        StartSelectAction commandInstance = new StartSelectAction();
        commands.a(commandInstance).a(commands.a_4, commandInstance);
        if (!a()) {
            for (MenuView viewInterface : f) {
                viewInterface.startSelectActivity();
            }
            c<MenuView> afterCommands = e;
            afterCommands.a(commandInstance).b(afterCommands.a_4, commandInstance);
        }
    }
}
