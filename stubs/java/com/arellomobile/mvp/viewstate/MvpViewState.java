// Stand-in for com.arellomobile.mvp.viewstate.MvpViewState (Moxy): the real member names over
// j.b.a.m.a, which does the work (viewCommands is its e, views its f).
package com.arellomobile.mvp.viewstate;

import j.b.a.g_2;

import java.util.Set;

public abstract class MvpViewState<V extends g_2> extends j.b.a.m.a<V> {
    protected final ViewCommands<V> viewCommands;
    protected final Set<V> views;

    public MvpViewState() {
        super(new ViewCommands<V>());
        viewCommands = (ViewCommands<V>) e;
        views = f;
    }

    protected Boolean hasNotView() { return a(); }
}
