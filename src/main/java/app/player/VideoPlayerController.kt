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
import j.g.b.a.a0
import j.g.b.a.b
import j.g.b.a.k_2
import j.g.b.a.q0.h0
import j.g.b.a.q0.q_2
import j.g.b.a.s0.g_2

class VideoPlayerController(
    @JvmField val exoPlayer: k_2,
    private val handler: Handler,
    val videoStore: Source<VideoItem>?,
    val mediaSourceHolder: ListenerHolder?
): TimelineController {

    private val listeners = ArrayList<PlayerListener>()
    private val listenerAdapters = ArrayList<a0.b>()

    init {
        // With no store, the holder gets a q_2 built with no sources; otherwise it gets one media
        // source per stored item, in list order.
        mediaSourceHolder?.listener = if (videoStore == null) {
            q_2()
        } else {
            q_2(*MediaSourceFactory.factory.createSources(videoStore.videoItems).toTypedArray())
        }

        exoPlayer.a(mediaSourceHolder?.listener, false, false)
    }

    /**
     * Listeners and adapters grow in step and are never removed; adding the same listener twice
     * registers two adapters.
     */
    override fun addListener(listener: PlayerListener) {
        listeners.add(listener)
        val adapter = PlayerListenerAdapter(listener)
        listenerAdapters.add(adapter)
        exoPlayer.a(adapter)
    }

    override fun setVideoList(videos: List<VideoItem>) {
        // The store is appended and saved before the holder's listener gets one media source per
        // new video path.
        videoStore?.videoItems?.addAll(videos)
        videoStore?.save()
        mediaSourceHolder?.listener?.a(videos.map { video -> MediaSourceFactory.factory.createSource(video.path) })
        exoPlayer.a(mediaSourceHolder?.listener, false, false)
    }

    /**
     * The store is updated only when the index exists; an out-of-range index still reaches the
     * holder dispatch below.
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

        // Without a holder, only the store changes.
        val listener = mediaSourceHolder ?: return
        // Not run here; DispatchRunnable holds it together with the new source and handler.
        val callback = Runnable {
            exoPlayer.a(index, 0L)
            exoPlayer.a(mediaSourceHolder.listener, false, false)
        }
        listener.listener?.a(index, handler, DispatchRunnable(listener, index, newSource, handler, callback))
    }

    override fun getExoPlayer(): k_2 = exoPlayer

    override fun getPosition(): Long = (exoPlayer as b).a()

    override fun getCurrentWindowIndex(): Int = exoPlayer.W()

    override fun isPlaying(): Boolean = exoPlayer.M()

    override fun pause() {
        exoPlayer.a(false)
    }

    override fun play() {
        exoPlayer.a(true)
    }

    /**
     * Each callback is forwarded only when the wrapped listener implements the matching interface;
     * otherwise it is ignored.
     */
    class PlayerListenerAdapter(
        private val listener: PlayerListener
    ): a0.b {

        override fun a(trackGroups: h0, trackSelections: g_2) {
            if(listener is VideoPlayerCompletionListener) {
                listener.onCompletion()
            }
        }

        override fun a(playWhenReady: Boolean, playbackState: Int) {
            if(listener is VideoPlayerStateListener) {
                listener.onStateChanged(playbackState)
            }
        }

        override fun i() {
            if(listener is VideoPlayerSeekListener) {
                listener.onSeekProcessed()
            }
        }
    }

}
