package app.player;

import app.editor.model.video.VideoItem;
import app.player.listener.PlayerListener;
import com.google.android.exoplayer2.ExoPlayer;
import java.util.List;

/**
 * The editor's playlist player (one window per clip), as the presenters, fragments and tools see it.
 */
public interface TimelineController {
    void addListener(PlayerListener listener);

    void setVideoList(List<VideoItem> videos);

    void replaceVideoPath(int index, String newUndoPath, String newPath);

    /** Length of the current item, in ms. */
    long getPosition();

    int getCurrentWindowIndex();

    boolean isPlaying();

    void pause();

    void play();

    ExoPlayer getExoPlayer();
}
