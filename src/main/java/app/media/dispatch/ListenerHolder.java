package app.media.dispatch;

import j.g.b.a.q0.q_2;

/**
 * Shared slot for runnables; while it is null, events that run are discarded.
 */
public final class ListenerHolder {
    public q_2 listener;
}
