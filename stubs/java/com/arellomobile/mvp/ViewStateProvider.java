// Stand-in for com.arellomobile.mvp.ViewStateProvider (Moxy).
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

public abstract class ViewStateProvider {
    /** A new view state for one presenter. */
    public abstract MvpViewState<? extends MvpView> getViewState();
}
