/*
 * Implements StartView by wrapping each startActivity call in a StartActivityAction that stores
 * the ScreenStep. The call registers the command with e. When a() is false, it also calls
 * startActivity on every view in f, then passes the same command to b.
 */
package app.flow.start;

import app.common.ScreenStep;

import com.arellomobile.mvp.MvpView;
import j.b.a.m.c;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class StartNavigator extends MvpViewState<StartView> implements StartView {

    public class StartActivityAction extends ViewCommand {
        public final ScreenStep step;

        /**
         * Uses the j.b.a.m.d.a strategy class, the same one MenuNavigator's fab commands use, and
         * keeps step so apply can repeat the call.
         */
        public StartActivityAction(ScreenStep step) {
            super("startActivity", j.b.a.m.d.a.class);
            this.step = step;
        }

        @Override
        public void apply(MvpView viewInterface) {
            ((StartView) viewInterface).startActivity(this.step);
        }
    }

    @Override
    public void startActivity(ScreenStep step) {
        c<StartView> commands = e;
        StartActivityAction commandInstance = new StartActivityAction(step);
        commands.a(commandInstance).a(commands.a_4, commandInstance);
        if (!a()) {
            for (StartView viewInterface : f) {
                viewInterface.startActivity(step);
            }
            c<StartView> afterCommands = e;
            afterCommands.a(commandInstance).b(afterCommands.a_4, commandInstance);
        }
    }
}
