// Stand-in for com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy (Moxy): keeps only
// the last command of each kind.
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.Iterator;
import java.util.List;

public class AddToEndSingleStrategy implements StateStrategy {
    @Override
    public <V extends MvpView> void beforeApply(List<ViewCommand<V>> currentState, ViewCommand<V> incomingCommand) {
        synchronized (currentState) {
            for (Iterator<ViewCommand<V>> it = currentState.iterator(); it.hasNext(); ) {
                if (it.next().getClass() == incomingCommand.getClass()) {
                    it.remove();
                    break;
                }
            }
            currentState.add(incomingCommand);
        }
    }

    @Override
    public <V extends MvpView> void afterApply(List<ViewCommand<V>> currentState, ViewCommand<V> incomingCommand) { }
}
