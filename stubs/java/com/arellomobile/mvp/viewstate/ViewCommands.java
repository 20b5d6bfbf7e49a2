// Stand-in for com.arellomobile.mvp.viewstate.ViewCommands (Moxy): the real member names over
// j.b.a.m.c, which does the work.
package com.arellomobile.mvp.viewstate;

import j.b.a.g_2;
import j.b.a.m.b;

public class ViewCommands<V extends g_2> extends j.b.a.m.c<V> {
    public void beforeApply(b<V> viewCommand) { a(viewCommand).a(a_4, viewCommand); }

    public void afterApply(b<V> viewCommand) { a(viewCommand).b(a_4, viewCommand); }
}
