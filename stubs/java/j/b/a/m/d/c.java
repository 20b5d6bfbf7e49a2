// Stand-in for com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy (Moxy), under its
// obfuscated name: a command waits for a view, and is dropped once a view has received it.
package j.b.a.m.d;

import j.b.a.g_2;
import j.b.a.m.b;

import java.util.List;

public class c implements e {
    @Override
    public <V extends g_2> void a(List<b<V>> currentState, b<V> incomingCommand) {
        synchronized (currentState) { currentState.add(incomingCommand); }
    }

    @Override
    public <V extends g_2> void b(List<b<V>> currentState, b<V> incomingCommand) {
        synchronized (currentState) { currentState.remove(incomingCommand); }
    }
}
