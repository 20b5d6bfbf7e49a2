// Stand-in for com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy (Moxy): a command
// waits for a view, and is dropped once a view has received it.
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

public class OneExecutionStateStrategy implements StateStrategy {
    @Override
    public <V extends MvpView> void beforeApply(List<ViewCommand<V>> currentState, ViewCommand<V> incomingCommand) {
        synchronized (currentState) { currentState.add(incomingCommand); }
    }

    @Override
    public <V extends MvpView> void afterApply(List<ViewCommand<V>> currentState, ViewCommand<V> incomingCommand) {
        synchronized (currentState) { currentState.remove(incomingCommand); }
    }
}
