// Stand-in for com.google.android.exoplayer2.source.ConcatenatingMediaSource (ExoPlayer 2, not served).
package com.google.android.exoplayer2.source;

import android.os.Handler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** The playlist: its sources in order; the player reads it live. */
public class ConcatenatingMediaSource implements MediaSource {
    private final List<MediaSource> sources = new ArrayList<>();

    public ConcatenatingMediaSource(MediaSource... mediaSources) {
        sources.addAll(Arrays.asList(mediaSources));
    }

    public synchronized void addMediaSources(Collection<MediaSource> mediaSources) {
        sources.addAll(mediaSources);
    }

    public void removeMediaSource(int index, Handler handler, Runnable onCompletionAction) {
        synchronized (this) {
            sources.remove(index);
        }
        done(handler, onCompletionAction);
    }

    public void addMediaSource(int index, MediaSource mediaSource, Handler handler, Runnable onCompletionAction) {
        synchronized (this) {
            sources.add(index, mediaSource);
        }
        done(handler, onCompletionAction);
    }

    /** The single-file sources, nested playlists flattened. */
    public synchronized List<ExtractorMediaSource> windows() {
        List<ExtractorMediaSource> out = new ArrayList<>();
        for (MediaSource s : sources) {
            if (s instanceof ConcatenatingMediaSource) out.addAll(((ConcatenatingMediaSource) s).windows());
            else if (s instanceof ExtractorMediaSource) out.add((ExtractorMediaSource) s);
        }
        return out;
    }

    /**
     * The completion action runs or is posted at once, where the real source calls it only after
     * the player has applied the playlist change.
     */
    private static void done(Handler handler, Runnable action) {
        if (action == null) return;
        if (handler != null) handler.post(action); else action.run();
    }
}
