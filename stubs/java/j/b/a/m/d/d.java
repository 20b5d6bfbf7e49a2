// Stand-in for com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy (Moxy), under its
// obfuscated name: the command replaces all recorded ones.
package j.b.a.m.d;

import j.b.a.g_2;
import j.b.a.m.b;

import java.util.List;

public class d implements e {
    @Override
    public <V extends g_2> void a(List<b<V>> currentState, b<V> incomingCommand) {
        synchronized (currentState) {
            currentState.clear();
            currentState.add(incomingCommand);
        }
    }

    @Override
    public <V extends g_2> void b(List<b<V>> currentState, b<V> incomingCommand) { }
}
