// Stand-in for com.arellomobile.mvp.viewstate.ViewCommands (Moxy) under its obfuscated name, which
// the project's view states still use in their method bodies: a(cmd) = getStateStrategy(cmd),
// whose a/b = beforeApply/afterApply; a_4 = mState.
package j.b.a.m;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

import java.util.List;

public class c<V extends MvpView> extends ViewCommands<V> {
    /** mState. */
    public final List<ViewCommand<V>> a_4 = state;

    /** getStateStrategy(command). */
    public Strategy a(ViewCommand<V> command) { return new Strategy(getStateStrategy(command)); }

    /** The strategy of one command, under the obfuscated member names. */
    public static final class Strategy {
        private final com.arellomobile.mvp.viewstate.strategy.StateStrategy strategy;

        Strategy(com.arellomobile.mvp.viewstate.strategy.StateStrategy strategy) { this.strategy = strategy; }

        /** beforeApply(currentState, incomingCommand). */
        public <W extends MvpView> void a(List<ViewCommand<W>> currentState, ViewCommand<W> incomingCommand) {
            strategy.beforeApply(currentState, incomingCommand);
        }

        /** afterApply(currentState, incomingCommand). */
        public <W extends MvpView> void b(List<ViewCommand<W>> currentState, ViewCommand<W> incomingCommand) {
            strategy.afterApply(currentState, incomingCommand);
        }
    }
}
