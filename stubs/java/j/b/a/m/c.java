// Stand-in for com.arellomobile.mvp.viewstate.ViewCommands (Moxy), under its obfuscated name:
// the recorded commands of one view state. The generated view states call a(cmd).a(a_4, cmd)
// (beforeApply) and a(cmd).b(a_4, cmd) (afterApply).
package j.b.a.m;

import com.arellomobile.mvp.MoxyReflector;

import j.b.a.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class c<V extends g_2> {
    /** mState: the commands a newly attached view receives. */
    public final List<b<V>> a_4 = new ArrayList<>();

    /** getStateStrategy(command). */
    public j.b.a.m.d.e a(b<V> command) {
        j.b.a.m.d.e strategy = MoxyReflector.getStrategy(command.strategyType);
        if (strategy == null) {
            throw new IllegalStateException("No state strategy " + command.strategyType.getName() + " in MoxyReflector");
        }
        return strategy;
    }

    public List<b<V>> getCurrentState() {
        synchronized (a_4) { return new ArrayList<>(a_4); }
    }

    /** reapply(view, currentState): applies the commands the view has not seen yet. */
    public void reapply(V view, Set<b<V>> currentState) {
        for (b<V> command : getCurrentState()) {
            if (currentState.contains(command)) continue;
            command.a(view);
            a(command).b(a_4, command);
        }
    }
}
