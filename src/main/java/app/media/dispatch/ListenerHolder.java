/*
 * Mutable box holding one playlist for DispatchRunnable to read; it is null until assigned.
 */
package app.media.dispatch;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

public final class ListenerHolder {
    public ConcatenatingMediaSource listener;
}
