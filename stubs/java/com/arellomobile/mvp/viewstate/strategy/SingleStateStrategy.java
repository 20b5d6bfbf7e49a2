// Stand-in for com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy (Moxy): the command
// replaces all recorded ones.
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

public class SingleStateStrategy implements StateStrategy {
    @Override
    public <V extends MvpView> void beforeApply(List<ViewCommand<V>> currentState, ViewCommand<V> incomingCommand) {
        synchronized (currentState) {
            currentState.clear();
            currentState.add(incomingCommand);
        }
    }

    @Override
    public <V extends MvpView> void afterApply(List<ViewCommand<V>> currentState, ViewCommand<V> incomingCommand) { }
}
