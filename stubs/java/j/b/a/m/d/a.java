// Stand-in for com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy (Moxy), under its
// obfuscated name: keeps only the last command of each kind.
package j.b.a.m.d;

import j.b.a.g_2;
import j.b.a.m.b;

import java.util.Iterator;
import java.util.List;

public class a implements e {
    @Override
    public <V extends g_2> void a(List<b<V>> currentState, b<V> incomingCommand) {
        synchronized (currentState) {
            for (Iterator<b<V>> it = currentState.iterator(); it.hasNext(); ) {
                if (it.next().getClass() == incomingCommand.getClass()) {
                    it.remove();
                    break;
                }
            }
            currentState.add(incomingCommand);
        }
    }

    @Override
    public <V extends g_2> void b(List<b<V>> currentState, b<V> incomingCommand) { }
}
