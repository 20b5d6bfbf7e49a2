/*
 * Connects the editor activity's player and play/pause views to an ExoPlayer and to
 * ScreenshotPresenter, which drives them through these PlayerView2 methods. Methods that touch
 * views go through runOnUiThread, so they run on the main thread whichever thread calls them. A
 * tap on the player calls toggleVideoControl through presenter.h and starts the hide timer while
 * playing. setPlayerViewInactive removes that tap handler and setPlayerViewActive restores it.
 * Video items reach the fragment's list and the active CoreFragmentBase fragments through
 * setVideoItemList and setVideoItemForFragmentAt.
 */
package app.editor.controls

import android.view.View
import android.widget.ImageButton
import app.editor.items.CoreFragmentBase
import app.editor.items.ProgressUpdater
import app.editor.items.VideosFragment
import app.editor.model.video.VideoItem
import app.editor.presenter.ScreenshotPresenter
import app.editor.views.PlayerView2
import app.res.ViewIds
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import movie.edit.pro.racom.R
import movie.edit.pro.racom.ui.activity.EditorActivity

class VideoPlayerController(
    private val activity: EditorActivity,
    private val presenter: ScreenshotPresenter,
    private val listener: VideosFragment?
) : PlayerView2 {
    /**
     * The same ExoPlayer goes to both the PlayerView and the separate PlayerControlView, so both
     * follow one playback state; the tap handler set here is the one setPlayerViewActive
     * reinstalls.
     */
    override fun initPlayerView(exoPlayer: ExoPlayer) {
        activity.findViewById<PlayerView>(ViewIds.playerView)
            .apply {
                player = exoPlayer
                showController()
                setControllerVisibilityListener(PlayerVisibilityListener(view = this))
                setOnClickListener {
                    presenter.h.toggleVideoControl()
                    // Only a playing video starts the hide timer; a tap while paused leaves the
                    // control as toggled.
                    if (presenter.videoPlayer.isPlaying()) presenter.startHideTimer()
                }
            }
        activity.findViewById<PlayerControlView>(ViewIds.playerControlView)
            .also { it.player = exoPlayer }
    }

    override fun scrollListTo(position: Int) {
        // Does nothing when no VideosFragment was given or it has no activity.
        listener?.activity?.runOnUiThread(ProgressUpdater(listener, position))
    }

    override fun setVideoItemList(list: ArrayList<VideoItem>, selectedIndex: Int?) {
        // The list is only refreshed when no index or one of the first three is given
        if (selectedIndex in 0..2 || selectedIndex == null) listener?.setAdapterData(list)
        // Runs for any selectedIndex: with index 5 the list is not refreshed, yet the first
        // selected item still goes to every active CoreFragmentBase; with none selected no
        // fragment changes.
        list.find { it.isSelected }
            ?.let { selectedVideoItem ->
                activity.supportFragmentManager.fragments
                    .filterIsInstance<CoreFragmentBase>()
                    .filter { it.isVideoActive() }.forEach {
                        it.setVideoItem(selectedVideoItem)
                    }
            }
    }

    override fun setVideoItemForFragmentAt(position: Int, videoItem: VideoItem) {
        // Position counts only CoreFragmentBase fragments, in fragment manager order; with three
        // of them, position 3 is ignored.
        activity.supportFragmentManager.fragments
            .filterIsInstance<CoreFragmentBase>()
            .let { fragmentList ->
                if (position in fragmentList.indices) fragmentList[position].setVideoItem(videoItem)
            }
    }

    override fun setPlayerViewActive() {
        activity.runOnUiThread {
            activity.findViewById<PlayerView>(ViewIds.playerView).setOnClickListener {
                presenter.h.toggleVideoControl()
                if (presenter.videoPlayer.isPlaying()) presenter.startHideTimer()
            }
        }
    }

    override fun setPlayerViewInactive() {
        activity.runOnUiThread {
            activity.findViewById<PlayerView>(ViewIds.playerView).setOnClickListener(null)
        }
    }

    override fun initPlayerControls() {
        activity.findViewById<ImageButton>(ViewIds.ibVideoControl).setOnClickListener {
            if (presenter.videoPlayer.isPlaying()) {
                presenter.cancelHideTimer()
                presenter.videoPlayer.pause()
            } else {
                presenter.startHideTimer()
                presenter.videoPlayer.play()
            }
        }
    }

    override fun toggleVideoControl() {
        activity.runOnUiThread {
            with(activity.findViewById<ImageButton>(ViewIds.ibVideoControl)) {
                this.visibility = if (this.visibility == View.GONE) View.VISIBLE else View.GONE
            }
        }
    }

    override fun showVideoPlay() {
        activity.runOnUiThread {
            activity.findViewById<ImageButton>(ViewIds.ibVideoControl)
                .setImageResource(R.drawable.ic_80_play)
        }
    }

    override fun hideVideoControl() {
        activity.runOnUiThread {
            with(activity.findViewById<ImageButton>(ViewIds.ibVideoControl)) {
                this.visibility = View.GONE
            }
        }
    }

    override fun showVideoPause() {
        activity.runOnUiThread {
            activity.findViewById<ImageButton>(ViewIds.ibVideoControl)
                .setImageResource(R.drawable.ic_80_pause)
        }
    }
}
