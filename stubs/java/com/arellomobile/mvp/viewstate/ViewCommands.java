// Stand-in for com.arellomobile.mvp.viewstate.ViewCommands (Moxy): the recorded commands of one
// view state.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MoxyReflector;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ViewCommands<View extends MvpView> {
    /** mState: the commands a newly attached view receives. */
    protected final List<ViewCommand<View>> state = new ArrayList<>();

    public void beforeApply(ViewCommand<View> viewCommand) { getStateStrategy(viewCommand).beforeApply(state, viewCommand); }

    public void afterApply(ViewCommand<View> viewCommand) { getStateStrategy(viewCommand).afterApply(state, viewCommand); }

    /**
     * This stub looks the strategy up in MoxyReflector and throws when none is registered, unlike
     * Moxy, which creates the strategy class by reflection and caches it.
     */
    protected StateStrategy getStateStrategy(ViewCommand<View> command) {
        StateStrategy strategy = MoxyReflector.getStrategy(command.getStrategyType());
        if (strategy == null) {
            throw new IllegalStateException("No state strategy " + command.getStrategyType().getName() + " in MoxyReflector");
        }
        return strategy;
    }

    public List<ViewCommand<View>> getCurrentState() {
        synchronized (state) { return new ArrayList<>(state); }
    }

    /** Applies the commands the view has not seen yet. */
    public void reapply(View view, Set<ViewCommand<View>> currentState) {
        for (ViewCommand<View> command : getCurrentState()) {
            if (currentState.contains(command)) continue;
            command.apply(view);
            afterApply(command);
        }
    }
}
