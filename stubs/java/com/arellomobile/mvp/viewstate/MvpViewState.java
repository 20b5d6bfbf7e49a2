// Stand-in for com.arellomobile.mvp.viewstate.MvpViewState (Moxy).
// The project's view states still name three members by their obfuscated names: e =
// viewCommands, f = views, a() = hasNotView().
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class MvpViewState<View extends MvpView> {
    /** viewCommands. */
    public final j.b.a.m.c<View> e = new j.b.a.m.c<>();
    protected final ViewCommands<View> viewCommands = e;
    protected final Set<View> views = new CopyOnWriteArraySet<>();
    /** views. */
    public final Set<View> f = views;
    /** The commands each detached view had already received. */
    private final Map<View, Set<ViewCommand<View>>> viewStates = new WeakHashMap<>();

    protected Boolean hasNotView() { return views.isEmpty(); }

    /** hasNotView(). */
    public Boolean a() { return hasNotView(); }

    public Set<View> getViews() { return views; }

    /** Replays the recorded commands the view has not received yet. */
    public void attachView(View view) {
        if (view == null) throw new IllegalArgumentException("Mvp view must be not null");
        if (!views.add(view)) return;
        Set<ViewCommand<View>> seen;
        synchronized (viewStates) { seen = viewStates.remove(view); }
        viewCommands.reapply(view, seen == null ? Collections.<ViewCommand<View>>emptySet() : seen);
    }

    public void destroyView(View view) {
        synchronized (viewStates) { viewStates.remove(view); }
    }

    /** Remembers what the view has seen. */
    public void detachView(View view) {
        views.remove(view);
        Set<ViewCommand<View>> seen = Collections.newSetFromMap(new WeakHashMap<ViewCommand<View>, Boolean>());
        seen.addAll(viewCommands.getCurrentState());
        synchronized (viewStates) { viewStates.put(view, seen); }
    }
}
