// Stand-in for com.google.android.exoplayer2.Player (ExoPlayer 2, not served): the members the app calls.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface Player {
    void seekTo(int windowIndex, long positionMs);

    int getCurrentWindowIndex();

    long getCurrentPosition();

    /** Duration of the current window in ms. */
    long getContentDuration();

    boolean getPlayWhenReady();

    AudioComponent getAudioComponent();

    void setPlayWhenReady(boolean playWhenReady);

    /** 0 off, 1 one, 2 all */
    void setRepeatMode(int repeatMode);

    void addListener(EventListener listener);

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    interface AudioComponent {
    }

    interface EventListener {
        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        /** playbackState: 1 idle, 2 buffering, 3 ready, 4 ended */
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onSeekProcessed() {
        }
    }
}
