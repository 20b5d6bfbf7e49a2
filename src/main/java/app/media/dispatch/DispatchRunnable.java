package app.media.dispatch;

import android.os.Handler;

import j.g.b.a.q0.q_2;
import j.g.b.a.q0.y;

/**
 * Posts one event to whatever listener the holder has at run time, passing along the fields fixed
 * at construction.
 */
public final class DispatchRunnable implements Runnable {
    public final Runnable callback;
    public final y data;
    public final Handler handler;
    public final ListenerHolder holder;
    public final int index;

    public DispatchRunnable(ListenerHolder listenerHolder, int index, y data, Handler handler, Runnable runnable) {
        this.holder = listenerHolder;
        this.index = index;
        this.data = data;
        this.handler = handler;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        // This is read when the runnable runs, not when it is built, so clearing the listener
        // first drops the event.
        q_2 listener = this.holder.listener;
        if (listener != null) {
            listener.a(this.index, this.data, this.handler, this.callback);
        }
    }
}
