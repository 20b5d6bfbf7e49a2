// Stand-in for com.arellomobile.mvp.viewstate.MvpViewState (Moxy), under its obfuscated name.
// e = viewCommands, f = views, a() = hasNotView(); a/b/c(view) = attach/destroy/detachView.
package j.b.a.m;

import j.b.a.g_2;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class a<V extends g_2> {
    public final c<V> e;
    public final Set<V> f = new CopyOnWriteArraySet<>();
    /** The commands each detached view had already received. */
    private final Map<V, Set<b<V>>> viewStates = new WeakHashMap<>();

    public a() { this(new c<V>()); }

    protected a(c<V> commands) { e = commands; }

    /** hasNotView(). */
    public Boolean a() { return f.isEmpty(); }

    /** attachView(view): replays the recorded commands the view has not received yet. */
    public void a(V view) {
        if (view == null) throw new IllegalArgumentException("Mvp view must be not null");
        if (!f.add(view)) return;
        Set<b<V>> seen;
        synchronized (viewStates) { seen = viewStates.remove(view); }
        e.reapply(view, seen == null ? Collections.<b<V>>emptySet() : seen);
    }

    /** destroyView(view). */
    public void b(V view) {
        synchronized (viewStates) { viewStates.remove(view); }
    }

    /** detachView(view): remembers what the view has seen. */
    public void c(V view) {
        f.remove(view);
        Set<b<V>> seen = Collections.newSetFromMap(new WeakHashMap<b<V>, Boolean>());
        seen.addAll(e.getCurrentState());
        synchronized (viewStates) { viewStates.put(view, seen); }
    }
}
