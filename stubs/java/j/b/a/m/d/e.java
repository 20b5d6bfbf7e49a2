// Stand-in for com.arellomobile.mvp.viewstate.strategy.StateStrategy (Moxy); its obfuscated
// name does not appear in the project, e is chosen here.
package j.b.a.m.d;

import j.b.a.g_2;
import j.b.a.m.b;

import java.util.List;

public interface e {
    /** beforeApply(currentState, incomingCommand). */
    <V extends g_2> void a(List<b<V>> currentState, b<V> incomingCommand);

    /** afterApply(currentState, incomingCommand). */
    <V extends g_2> void b(List<b<V>> currentState, b<V> incomingCommand);
}
