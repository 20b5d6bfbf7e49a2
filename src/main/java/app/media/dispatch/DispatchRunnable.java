/*
 * Defers one insertion into an ExoPlayer ConcatenatingMediaSource. The constructor captures the
 * holder, target index, source, handler and completion callback, and run() performs the insert,
 * with the callback later run on the given handler.
 */
package app.media.dispatch;

import android.os.Handler;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

public final class DispatchRunnable implements Runnable {
    public final Runnable callback;
    public final MediaSource data;
    public final Handler handler;
    public final ListenerHolder holder;
    public final int index;

    public DispatchRunnable(ListenerHolder listenerHolder, int index, MediaSource data, Handler handler, Runnable runnable) {
        this.holder = listenerHolder;
        this.index = index;
        this.data = data;
        this.handler = handler;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        // The playlist is read from the holder when run() executes, not when the runnable is
        // built, so a listener assigned in between is used; if it is still null, nothing happens.
        ConcatenatingMediaSource listener = this.holder.listener;
        if (listener != null) {
            listener.addMediaSource(this.index, this.data, this.handler, this.callback);
        }
    }
}
