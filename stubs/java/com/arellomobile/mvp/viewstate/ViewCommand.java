// Stand-in for com.arellomobile.mvp.viewstate.ViewCommand (Moxy): the real member names over
// j.b.a.m.b, which does the work.
package com.arellomobile.mvp.viewstate;

import j.b.a.g_2;

public abstract class ViewCommand<V extends g_2> extends j.b.a.m.b<V> {
    protected ViewCommand(String tag, Class<? extends j.b.a.m.d.e> stateStrategyType) {
        super(tag, stateStrategyType);
    }

    public abstract void apply(V view);

    @Override
    public final void a(V view) { apply(view); }
}
