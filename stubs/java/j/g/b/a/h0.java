// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer 2, not served), under its obfuscated name.
// A plain player: keeps the playlist, current window, position clock, play/pause, repeat mode, volume and speed,
// and tells its listeners of changes. It decodes nothing; window durations come from MediaMetadataRetriever.
package j.g.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import j.g.b.a.q0.q_2;
import j.g.b.a.q0.u;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class h0 extends j.g.b.a.b implements com.google.android.exoplayer2.ExoPlayer, a0.a {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    private static final int IDLE = 1, BUFFERING = 2, READY = 3, ENDED = 4;

    /** audioVolume */
    public float y = 1f;
    /** audioListeners */
    public final CopyOnWriteArraySet<j.g.b.a.j0.a> g = new CopyOnWriteArraySet<>();

    private final Looper looper;
    private final Handler handler;
    private final CopyOnWriteArraySet<a0.b> listeners = new CopyOnWriteArraySet<>();
    private final Runnable windowEnd = this::onWindowEnd;
    private j.g.b.a.q0.y source;
    private int state = IDLE;
    private boolean playWhenReady;
    private int repeatMode;
    private int prepares;
    private volatile int window;
    // position clock: basePos at baseTime (elapsedRealtime), advancing at speed while running
    private long basePos, baseTime, windowDuration = TIME_UNSET;
    private float speed = 1f;
    private boolean running;

    public h0(Context context, i_2 renderersFactory, j.g.b.a.s0.c trackSelector, g_2 loadControl, Object drmSessionManager,
              j.g.b.a.u0.d bandwidthMeter, j.g.b.a.j0.a.a_2 analyticsCollectorFactory, Looper looper) {
        this.looper = looper;
        this.handler = new Handler(looper);
        g.add(new j.g.b.a.j0.a());
    }

    private List<u> windows() {
        if (source instanceof q_2) return ((q_2) source).windows();
        if (source instanceof u) return Collections.singletonList((u) source);
        return Collections.emptyList();
    }

    private long duration(int index) {
        List<u> ws = windows();
        long d = index >= 0 && index < ws.size() ? ws.get(index).durationMs() : -1;
        return d < 0 ? TIME_UNSET : d;
    }

    private synchronized long pos() {
        if (!running) return basePos;
        long p = basePos + (long) ((SystemClock.elapsedRealtime() - baseTime) * speed);
        return windowDuration != TIME_UNSET ? Math.min(p, windowDuration) : p;
    }

    /** Restarts the clock at position and schedules the end of the current window. */
    private void restart(long position) {
        long d = duration(window);
        boolean run = playWhenReady && state == READY;
        synchronized (this) {
            windowDuration = d;
            basePos = position;
            baseTime = SystemClock.elapsedRealtime();
            running = run;
        }
        handler.removeCallbacks(windowEnd);
        if (run && d != TIME_UNSET) handler.postDelayed(windowEnd, Math.max(0, (long) ((d - position) / speed)));
    }

    private void onWindowEnd() {
        int n = windows().size();
        if (n == 0) return;
        int next = repeatMode == 1 ? window : window + 1;
        if (next >= n && repeatMode != 2) {
            state = ENDED;
            restart(pos());
            notifyState();
            return;
        }
        moveTo(next % n, 0);
    }

    private void moveTo(int index, long position) {
        boolean changed = index != window;
        window = index;
        restart(position);
        if (changed) notifyTracks();
    }

    private void notifyState() {
        for (a0.b l : listeners) l.a(playWhenReady, state);
    }

    private void notifyTracks() {
        for (a0.b l : listeners) l.a(new j.g.b.a.q0.h0(), new j.g.b.a.s0.g_2());
    }

    /** prepare: buffering now, ready (or ended for an empty playlist) on the player's looper */
    @Override
    public void a(j.g.b.a.q0.y mediaSource, boolean resetPosition, boolean resetState) {
        source = mediaSource;
        long position = resetPosition ? 0 : pos();
        if (resetPosition) window = 0;
        state = BUFFERING;
        restart(position);
        notifyState();
        int prepare = ++prepares;
        handler.post(() -> {
            if (prepare != prepares) return;
            int n = windows().size();
            if (n == 0) {
                state = ENDED;
                restart(0);
            } else {
                if (window >= n) window = n - 1;
                notifyTracks();
                state = READY;
                long d = duration(window);
                restart(d != TIME_UNSET ? Math.min(pos(), d) : pos());
            }
            notifyState();
        });
    }

    /** seekTo */
    @Override
    public void a(int windowIndex, long positionMs) {
        int n = windows().size();
        if (windowIndex < 0 || (n > 0 && windowIndex >= n)) throw new IllegalStateException("Illegal seek position");
        boolean wasEnded = state == ENDED && n > 0;
        if (wasEnded) state = READY;
        moveTo(windowIndex, positionMs == TIME_UNSET ? 0 : positionMs);
        if (wasEnded) notifyState();
        handler.post(() -> {
            for (a0.b l : listeners) l.i();
        });
    }

    @Override
    public int W() {
        return window;
    }

    @Override
    public long K() {
        return pos();
    }

    @Override
    public boolean M() {
        return playWhenReady;
    }

    @Override
    public a0.a Y() {
        return this;
    }

    @Override
    public void a(boolean play) {
        if (play == playWhenReady) return;
        long position = pos();
        playWhenReady = play;
        restart(position);
        notifyState();
    }

    @Override
    public void a(int mode) {
        repeatMode = mode;
    }

    @Override
    public void a(a0.b listener) {
        listeners.add(listener);
    }

    @Override
    public void a(j.g.b.a.y parameters) {
        long position = pos();
        synchronized (this) {
            speed = parameters == null ? 1f : parameters.speed;
        }
        restart(position);
    }

    /** getContentDuration */
    @Override
    public long a() {
        return duration(window);
    }

    /** sendVolumeToRenderers: nothing renders sound here; the volume stays in y. */
    public void e() {
    }

    /** verifyApplicationThread */
    public void f() {
        if (Looper.myLooper() != looper) Log.w("SimpleExoPlayer", "Player is accessed on the wrong thread.");
    }
}
