// Stand-in for com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy (Moxy), under its
// obfuscated name: keeps every command.
package j.b.a.m.d;

import j.b.a.g_2;

import java.util.List;

public class b implements e {
    @Override
    public <V extends g_2> void a(List<j.b.a.m.b<V>> currentState, j.b.a.m.b<V> incomingCommand) {
        synchronized (currentState) { currentState.add(incomingCommand); }
    }

    @Override
    public <V extends g_2> void b(List<j.b.a.m.b<V>> currentState, j.b.a.m.b<V> incomingCommand) { }
}
