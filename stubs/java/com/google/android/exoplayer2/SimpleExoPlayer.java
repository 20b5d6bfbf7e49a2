// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer 2, not served).
// A plain player: keeps the playlist, current window, position clock, play/pause, repeat mode, volume and speed,
// and tells its listeners of changes. It decodes nothing; window durations come from MediaMetadataRetriever.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer extends BasePlayer implements ExoPlayer, Player.AudioComponent {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    private static final int IDLE = 1, BUFFERING = 2, READY = 3, ENDED = 4;

    public float audioVolume = 1f;
    public final CopyOnWriteArraySet<AnalyticsCollector> audioListeners = new CopyOnWriteArraySet<>();

    private final Looper looper;
    private final Handler handler;
    private final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    private final Runnable windowEnd = this::onWindowEnd;
    private MediaSource source;
    private int state = IDLE;
    private boolean playWhenReady;
    private int repeatMode;
    private int prepares;
    private volatile int window;
    // position clock: basePos at baseTime (elapsedRealtime), advancing at speed while running
    private long basePos, baseTime, windowDuration = TIME_UNSET;
    private float speed = 1f;
    private boolean running;

    public SimpleExoPlayer(Context context, DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector,
              DefaultLoadControl loadControl, Object drmSessionManager, DefaultBandwidthMeter bandwidthMeter,
              AnalyticsCollector.Factory analyticsCollectorFactory, Looper looper) {
        // The renderers factory, track selector, load control, DRM session manager, bandwidth
        // meter and analytics factory are all ignored, and only the looper is kept; the real
        // player builds its renderers and playback thread from them.
        this.looper = looper;
        this.handler = new Handler(looper);
        audioListeners.add(new AnalyticsCollector());
    }

    private List<ExtractorMediaSource> windows() {
        if (source instanceof ConcatenatingMediaSource) return ((ConcatenatingMediaSource) source).windows();
        if (source instanceof ExtractorMediaSource) return Collections.singletonList((ExtractorMediaSource) source);
        return Collections.emptyList();
    }

    private long duration(int index) {
        List<ExtractorMediaSource> ws = windows();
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
        // Playback moves on by a timer from the window's duration and speed, where the real player
        // advances only as its renderers consume media.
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
        for (Player.EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
    }

    private void notifyTracks() {
        // Listeners get empty track groups and selections, where the real player passes the tracks
        // of the current window.
        for (Player.EventListener l : listeners) l.onTracksChanged(new TrackGroupArray(), new TrackSelectionArray());
    }

    /** Buffering now, ready (or ended for an empty playlist) on the player's looper */
    @Override
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        source = mediaSource;
        long position = resetPosition ? 0 : pos();
        if (resetPosition) window = 0;
        state = BUFFERING;
        restart(position);
        notifyState();
        int prepare = ++prepares;
        // Ready follows one looper message later with nothing loaded or buffered, where the real
        // player reports ready only once its media is prepared.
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

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        int n = windows().size();
        if (windowIndex < 0 || (n > 0 && windowIndex >= n)) throw new IllegalStateException("Illegal seek position");
        boolean wasEnded = state == ENDED && n > 0;
        if (wasEnded) state = READY;
        moveTo(windowIndex, positionMs == TIME_UNSET ? 0 : positionMs);
        if (wasEnded) notifyState();
        handler.post(() -> {
            for (Player.EventListener l : listeners) l.onSeekProcessed();
        });
    }

    @Override
    public int getCurrentWindowIndex() {
        return window;
    }

    @Override
    public long getCurrentPosition() {
        return pos();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public Player.AudioComponent getAudioComponent() {
        return this;
    }

    @Override
    public void setPlayWhenReady(boolean play) {
        if (play == playWhenReady) return;
        long position = pos();
        playWhenReady = play;
        restart(position);
        notifyState();
    }

    @Override
    public void setRepeatMode(int mode) {
        // No listener is told of the new mode, unlike the real player, which calls
        // onRepeatModeChanged.
        repeatMode = mode;
    }

    @Override
    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters parameters) {
        long position = pos();
        synchronized (this) {
            speed = parameters == null ? 1f : parameters.speed;
        }
        restart(position);
    }

    @Override
    public long getContentDuration() {
        return duration(window);
    }

    /** Nothing renders sound here; the volume stays in audioVolume. */
    public void sendVolumeToRenderers() {
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != looper) Log.w("SimpleExoPlayer", "Player is accessed on the wrong thread.");
    }
}
