/*
 * Drives an ExoPlayer over one concatenating media source whose windows follow, by index, the
 * items of an optional persisted video store. The init block builds that source and prepares the
 * player. setVideoList appends items and replaceVideoPath swaps one item's paths; each writes to
 * the store first, then updates the source and prepares the player again. Listeners are wrapped in
 * adapters that forward only the ExoPlayer events matching the listener interfaces they implement.
 */
package app.player

import android.os.Handler
import app.editor.model.video.VideoItem
import app.media.dispatch.DispatchRunnable
import app.media.dispatch.ListenerHolder
import app.media.source2.MediaSourceFactory
import app.player.listener.PlayerListener
import app.player.listener.VideoPlayerCompletionListener
import app.player.listener.VideoPlayerSeekListener
import app.player.listener.VideoPlayerStateListener
import app.playlist.source.Source
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

class VideoPlayerController(
    @JvmField val exoPlayer: ExoPlayer,
    private val handler: Handler,
    val videoStore: Source<VideoItem>?,
    val mediaSourceHolder: ListenerHolder?
): TimelineController {

    /**
     * Listeners and their adapters are kept in parallel lists and appended together in
     * addListener; nothing here removes them.
     */
    private val listeners = ArrayList<PlayerListener>()
    private val listenerAdapters = ArrayList<Player.EventListener>()

    init {
        // With no store, the holder gets a ConcatenatingMediaSource built with no sources; otherwise it
        // gets one media source per stored item, in list order.
        mediaSourceHolder?.listener = if (videoStore == null) {
            ConcatenatingMediaSource()
        } else {
            ConcatenatingMediaSource(*MediaSourceFactory.factory.createSources(videoStore.videoItems).toTypedArray())
        }

        // Passing false for resetPosition and resetState keeps the current position and state, and
        // this runs on every construction, so the player is prepared with the store's items as
        // soon as the controller exists.
        exoPlayer.prepare(mediaSourceHolder?.listener, false, false)
    }

    override fun addListener(listener: PlayerListener) {
        listeners.add(listener)
        // Each call creates a new adapter, so adding the same listener twice registers two
        // adapters and it receives each event twice.
        val adapter = PlayerListenerAdapter(listener)
        listenerAdapters.add(adapter)
        exoPlayer.addListener(adapter)
    }

    override fun setVideoList(videos: List<VideoItem>) {
        // Appends rather than replaces: existing store items and media sources stay, and the new
        // videos follow them in order, so store indices and window indices line up when both the
        // store and the holder exist.
        videoStore?.videoItems?.addAll(videos)
        videoStore?.save()
        mediaSourceHolder?.listener?.addMediaSources(videos.map { video -> MediaSourceFactory.factory.createSource(video.path) })
        exoPlayer.prepare(mediaSourceHolder?.listener, false, false)
    }

    /**
     * The store is updated only when index names an existing item, and each path is saved
     * separately; the media source swap below runs whether or not the store held that index.
     */
    override fun replaceVideoPath(index: Int, newUndoPath: String, newPath: String) {
        val newSource = MediaSourceFactory.factory.createSource(newPath)
        if (videoStore != null && videoStore.videoItems.getOrNull(index) != null) {
            videoStore.videoItems[index].undoPath = newUndoPath
            videoStore.save()
        }

        if (videoStore != null && videoStore.videoItems.getOrNull(index) != null) {
            videoStore.videoItems[index].path = newPath
            videoStore.save()
        }

        // Without a holder the method stops here, after the store has already been updated.
        val listener = mediaSourceHolder ?: return
        // Passed to DispatchRunnable along with the new source; when run, it jumps to the start of
        // window index and prepares again without resetting position or state.
        val callback = Runnable {
            exoPlayer.seekTo(index, 0L)
            exoPlayer.prepare(mediaSourceHolder.listener, false, false)
        }
        listener.listener?.removeMediaSource(index, handler, DispatchRunnable(listener, index, newSource, handler, callback))
    }

    override fun getExoPlayer(): ExoPlayer = exoPlayer

    override fun getPosition(): Long = exoPlayer.contentDuration

    override fun getCurrentWindowIndex(): Int = exoPlayer.currentWindowIndex

    /**
     * Reports the requested play state, not actual playback, so it stays true while buffering or
     * after the end.
     */
    override fun isPlaying(): Boolean = exoPlayer.playWhenReady

    override fun pause() {
        exoPlayer.playWhenReady = false
    }

    override fun play() {
        exoPlayer.playWhenReady = true
    }

    /**
     * Translates ExoPlayer callbacks into the listener's own interfaces: an event is forwarded
     * only if the listener implements the matching interface, and a listener implementing several
     * receives each of them.
     */
    class PlayerListenerAdapter(
        private val listener: PlayerListener
    ): Player.EventListener {

        /**
         * Completion listeners are notified on every track change; nothing here checks which track
         * or window changed.
         */
        override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
            if(listener is VideoPlayerCompletionListener) {
                listener.onCompletion()
            }
        }

        /**
         * Only the playback state is passed on; playWhenReady is dropped.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if(listener is VideoPlayerStateListener) {
                listener.onStateChanged(playbackState)
            }
        }

        override fun onSeekProcessed() {
            if(listener is VideoPlayerSeekListener) {
                listener.onSeekProcessed()
            }
        }
    }

}
