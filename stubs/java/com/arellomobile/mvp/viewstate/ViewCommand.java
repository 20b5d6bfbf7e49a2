// Stand-in for com.arellomobile.mvp.viewstate.ViewCommand (Moxy).
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

public abstract class ViewCommand<View extends MvpView> {
    /**
     * Private here with no getter, unlike Moxy's ViewCommand, whose getTag() returns it.
     */
    private final String tag;
    private final Class<? extends StateStrategy> stateStrategyType;

    protected ViewCommand(String tag, Class<? extends StateStrategy> stateStrategyType) {
        this.tag = tag;
        this.stateStrategyType = stateStrategyType;
    }

    /** Repeats the recorded call on the view. */
    public abstract void apply(View view);

    public Class<? extends StateStrategy> getStrategyType() { return stateStrategyType; }

    @Override
    public String toString() { return getClass().getSimpleName() + "{" + tag + "}"; }
}
