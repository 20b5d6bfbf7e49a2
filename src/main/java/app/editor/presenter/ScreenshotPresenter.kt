/*
 * Plays the stored video items in a loop, marks each finished item as selected, stores a position
 * in the current item once playback is ready, and hides the controls a while after playback
 * starts. Screenshots are requested per item through ScreenshotCreator callbacks, which write the
 * item back through VideoItemInteractorImpl and pass the refreshed list to h. The seek to the
 * selected item happens once, in init, so it uses whatever selection is stored at construction.
 */
package app.editor.presenter

import android.os.Handler
import app.analytics.VideoFileManager
import app.editor.interactor.VideoItemInteractorImpl
import app.editor.interactor.VideoSource
import app.editor.model.video.VideoItem
import app.editor.model.video.VideoItemList
import app.editor.views.PlayerView2
import app.player.TimelineController
import app.player.listener.VideoPlayerCompletionListener
import app.player.listener.VideoPlayerStateListener
import app.video.thumbnail.ScreenshotCreator
import app.video.thumbnail.callback.ScreenshotCallback
import com.arellomobile.mvp.MvpPresenter
import com.google.android.exoplayer2.ExoPlayer
import java.util.Timer
import java.util.TimerTask

class ScreenshotPresenter(
    private val exoPlayer: ExoPlayer,
    @JvmField val videoPlayer: TimelineController,
    @JvmField val videoItemInteractor: VideoSource,
    @JvmField val videoFileManager: VideoFileManager,
    @JvmField val videoScreenshotCreator: ScreenshotCreator
) : MvpPresenter<PlayerView2>() {

    var active: Boolean = true
    private var hideTimer: Timer? = null
    var playlist: VideoItemList? = null

    init {
        videoPlayer.pause()
        videoPlayer.addListener(object : VideoPlayerCompletionListener {
            override fun onCompletion() {
                val interactor = videoItemInteractor as VideoItemInteractorImpl
                // Marking the finished window clears all other selections and saves; an
                // out-of-range index leaves nothing selected, so indexOfSelected is null and no
                // scroll happens.
                val selectedIndex = videoPlayer.getCurrentWindowIndex()
                interactor.setSelectedAt(selectedIndex, true)
                h.setVideoItemList(interactor.videoItems, null)
                interactor.indexOfSelected()?.let { index ->
                    h.scrollListTo(index)
                }
            }
        })
        videoPlayer.addListener(object : VideoPlayerStateListener {
            override fun onStateChanged(state: Int) {
                // 3 is the player's "ready" state
                if (state == 3) {
                    val interactor = videoItemInteractor as VideoItemInteractorImpl
                    val currentIndex = videoPlayer.getCurrentWindowIndex()
                    val position = videoPlayer.getPosition()
                    if (currentIndex in interactor.videoItems.indices) {
                        // The write and save happen only when the window index lies inside the
                        // list.
                        interactor.videoItems[currentIndex].durationMillis = position
                        interactor.videoItemRepository.save(interactor.videoItems)
                    }
                    if (videoPlayer.isPlaying()) {
                        startHideTimer()
                        h.showVideoPause()
                    } else {
                        h.showVideoPlay()
                    }
                }
            }
        })
        val exoPlayer = videoPlayer.exoPlayer
        // repeat mode 2: loop over the whole playlist
        exoPlayer.setRepeatMode(2)

        val index = (videoItemInteractor as VideoItemInteractorImpl).indexOfSelected()
        if (index != null) {
            // seek to the start of the selected item
            exoPlayer.seekTo(index, 0L)
        }
    }

    override fun a(view: PlayerView2) {
        super.a(view)
        if ((videoItemInteractor as VideoItemInteractorImpl).count() == 0) {
            h.hideVideoControl()
        }
        h.initPlayerView(exoPlayer)
        h.initPlayerControls()
    }

    override fun e() {
        // Returns when playlist is null, its list is null, or the list is empty, which also keeps
        // the later playlist!! uses from throwing.
        if (playlist?.list?.isEmpty() != false) {
            return
        }

        // Handler() binds to the calling thread's Looper; every callback shares this handler and
        // one count array with a slot per playlist item.
        val handler = Handler()
        val screenshotCounts = IntArray(playlist!!.list.size)

        playlist?.list?.forEachIndexed { index, item ->
            val callback = ScreenshotSaveCallback(index, item, handler, screenshotCounts,
                playlist!!, this)

            videoScreenshotCreator.generateScreenshots(item, 6, handler, callback)
        }
    }

    private class ScreenshotSaveCallback(
        private val index: Int,
        private val item: VideoItem,
        handler: Handler,
        val screenshotCounts: IntArray,
        val playlist: VideoItemList,
        val presenter: ScreenshotPresenter
    ) : ScreenshotCallback {

        override fun onSuccess() {
        }

        override fun onScreenshotCreated(path: String) {
            // only the first screenshots of an item refresh the list
            if (screenshotCounts[index] < 3) {
                val interactor = presenter.videoItemInteractor as VideoItemInteractorImpl
                val itemIndex = interactor.findIndexById(item.id)
                // findIndexById returns only indexes inside the list, so setOrAddItem always
                // replaces here and an item missing from the interactor is never added.
                if (itemIndex != null) {
                    interactor.setOrAddItem(itemIndex, item)
                }
                presenter.h.setVideoItemList(interactor.videoItems, index)
            }
            screenshotCounts[index]++
        }
    }

    fun generateScreenshots(
        handler: Handler,
        index: Int,
        selectItem: VideoItem
    ) {
        val callback = object : ScreenshotCallback {

            var counter = 0

            override fun onSuccess() {
            }

            override fun onScreenshotCreated(path: String) {
                val interactor = videoItemInteractor as VideoItemInteractorImpl
                // On the first call an index equal to the list size appends selectItem; later
                // calls find it in range and replace it. Example: an empty list and index 0 gives
                // one append, then replacements.
                interactor.setOrAddItem(index, selectItem)
                h.setVideoItemList(
                    interactor.videoItems,
                    counter
                )
                // counter is passed before incrementing, so the first screenshot sends 0 and the
                // next 1.
                counter++
            }
        }

        videoScreenshotCreator.generateScreenshots(selectItem, 6, handler, callback)
    }

    fun pauseIfPlaying(shouldPause: Boolean) {
        if (shouldPause && videoPlayer.isPlaying()) {
            videoPlayer.pause()
        }
    }

    fun cancelHideTimer() {
        hideTimer?.cancel()
        hideTimer?.purge()
    }

    fun startHideTimer() {
        // Cancelling first keeps at most one pending hide; the task fires once after 3000 ms,
        // since a Long.MAX_VALUE period never elapses, then cancels its own timer. It runs on the
        // Timer's own thread.
        cancelHideTimer()
        hideTimer = Timer()
        hideTimer?.schedule(object : TimerTask() {
            override fun run() {
                h.hideVideoControl()
                cancelHideTimer()
            }
        }, 3000, Long.MAX_VALUE)
    }
}
