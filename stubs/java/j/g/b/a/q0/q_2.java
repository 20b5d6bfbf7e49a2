// Stand-in for com.google.android.exoplayer2.source.ConcatenatingMediaSource (ExoPlayer 2, not served), under its obfuscated name.
package j.g.b.a.q0;

import android.os.Handler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** The playlist: its sources in order; the player reads it live. */
public class q_2 implements y {
    private final List<y> sources = new ArrayList<>();

    public q_2(y... sources) {
        this.sources.addAll(Arrays.asList(sources));
    }

    /** addMediaSources */
    public synchronized void a(Collection<y> more) {
        sources.addAll(more);
    }

    /** removeMediaSource(index, handler, onCompletionAction) */
    public void a(int index, Handler handler, Runnable onCompletion) {
        synchronized (this) {
            sources.remove(index);
        }
        done(handler, onCompletion);
    }

    /** addMediaSource(index, source, handler, onCompletionAction) */
    public void a(int index, y source, Handler handler, Runnable onCompletion) {
        synchronized (this) {
            sources.add(index, source);
        }
        done(handler, onCompletion);
    }

    /** The single-file sources, nested playlists flattened. */
    public synchronized List<u> windows() {
        List<u> out = new ArrayList<>();
        for (y s : sources) {
            if (s instanceof q_2) out.addAll(((q_2) s).windows());
            else if (s instanceof u) out.add((u) s);
        }
        return out;
    }

    private static void done(Handler handler, Runnable action) {
        if (action == null) return;
        if (handler != null) handler.post(action); else action.run();
    }
}
