/*
 * Shows the editor's clips in a horizontal strip and keeps that list, the stored items and the
 * player's playlist in step. Clicks, long presses, remove taps and drags arrive as adapter
 * lambdas. Each one works through videosPresenter's interactor and player controller, saves the
 * list and, when the order changes, edits the playlist at the same indices. The floating button
 * either opens SelectActivity to add clips or, in the edit mode that a long press turns on through
 * videosAddPresenter, applies the edits. Picked clips come back in onActivityResult. The view
 * methods called by the presenters post their UI work through runOnUiThread.
 */
package app.editor.items

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AnalyticsEvent
import app.common.ExtraKey
import app.common.RequestCode
import app.editor.adapters.VideosAdapter
import app.editor.dialogs.RemoveVideoItemDialog
import app.editor.interactor.VideoItemInteractorImpl
import app.editor.interactor.VideoSource
import app.editor.model.video.VideoItem
import app.editor.model.video.VideoItemList
import app.media.source2.MediaSourceFactory
import app.player.VideoPlayerController
import app.res.ViewIds
import app.ui.callback.EditorStateListener
import app.ui.callback.ListItem
import app.ui.drag.horizontal.HorizontalDragCallback
import app.ui.picker.ButtonPanelView
import app.ui.picker.DialogView
import app.ui.picker.ItemAdapterView
import app.video.player.ScreenshotCallback
import app.video.player.TimerCancelTask
import app.video.player.VideoPresenter
import app.video.player.VideoScreenPresenter
import app.video.player.VideoSettingsPresenter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Collections
import java.util.Timer
import kotlin.jvm.internal.Ref
import movie.edit.pro.racom.R
import movie.edit.pro.racom.ui.activity.SelectActivity

class VideosFragment : EditorFragmentBase(), ButtonPanelView, DialogView, ItemAdapterView {

    override fun getLayoutId(): Int {
        return R.layout.fragment_videos
    }

    /**
     * Reached from the floating button's apply branch through the presenter's view reference, so
     * finishing edit mode is what ends video editing for the listener.
     */
    override fun triggerDismissClickListener() {
        editorStateListener?.onVideosEditFinished()
    }

    /**
     * All three presenters are lateinit and are read inside the adapter lambdas and the click
     * handlers. They must be assigned before any of those run, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videosPresenter: VideoPresenter
    lateinit var videosAddPresenter: VideoScreenPresenter


    var editorBackListener: ListItem? = null
    lateinit var videosDialogPresenter: VideoSettingsPresenter
    var editorStateListener: EditorStateListener? = null
    @JvmField var videoDataSource: VideoSource? = null

    override fun setupViews() {}

    /**
     * Replaces a card matched by id, not by position. indexOfFirst gives -1 when no card has that
     * id, which fails the indices check, so an unknown item is ignored instead of inserted.
     */
    override fun setAdapterItem(item: VideoItem) {
        activity?.runOnUiThread {

            val index = adapter.items.indexOfFirst { it.id == item.id }
            if (index in adapter.items.indices) {
                adapter.upsertItem(index, item)
            }

        }
    }

    /**
     * The orientation argument 0 is LinearLayoutManager.HORIZONTAL, and false keeps the layout
     * unreversed, giving a left-to-right strip.
     */
    @JvmField var layoutManager = LinearLayoutManager(context, 0, false)
    private var adapter: VideosAdapter = VideosAdapter(
        ArrayList(),
        // item click: select the item and play it from the start
        { position: Int ->
            if (!videosAddPresenter.enabled) {
                with(videosPresenter) {
                    val selected = videoItemInteractor.indexOfSelected()
                    // Tapping the card that is already selected does nothing, so playback is not
                    // restarted.
                    if (selected == null || selected != position) {
                        videoItemInteractor.setSelectedAt(position, true)
                        playerController?.pause()
                        // The list position is used as the player's window index. This only works
                        // because drags and removals edit the playlist at the same indices as the
                        // list.
                        playerController?.exoPlayer?.seekTo(position, 0L)
                        playerController?.play()
                        showVideoItem()
                    }
                }
            }
        },
        // long click: put all items into edit mode
        {
            with(videosPresenter) {
                playerController?.pause()
                val interactor = videoItemInteractor as VideoItemInteractorImpl
                // Every item is flagged first, then the cards are bound again in place: the payload
                // keeps each holder, so the card dragged from this same long press stays attached.
                interactor.videoItems.forEach { it.setRemovable(true) }
                interactor.save()
                adapter.notifyItemRangeChanged(0, adapter.itemCount, Unit)
            }
            // The add presenter's enabled flag is the edit-mode switch. The floating button's
            // handler checks it to choose between applying and adding.
            with(videosAddPresenter) {
                setEnabled(true)
                h.showButtonApply()
            }
            editorStateListener?.onVideosEditStarted()
        },
        // remove click: ask before removing the item
        { position: Int, item: VideoItem ->
            videosDialogPresenter.h.showDialog(position, item)
        },
        // drag: move the item in the list and in the player
        { from: Int, to: Int ->
            with(videosPresenter) {
                // Collections.swap exchanges only the two given positions. For a drag of one step,
                // from 2 to 3, this matches the remove and insert done on the playlist below.
                eventManager.logEvent(AnalyticsEvent.ACTION_SWAP_VIDEO)
                (playerController as VideoPlayerController?)?.let { controller ->
                    (controller.videoStore as VideoItemInteractorImpl?)?.let { interactor ->
                        Collections.swap(interactor.videoItems, from, to)
                        interactor.save()
                    }
                    // The player's concatenating source is moved with the same indices as the
                    // list, so playback order keeps matching the order shown.
                    // (ConcatenatingMediaSource.moveMediaSource, done as remove + insert at the new index.)
                    controller.mediaSourceHolder?.listener?.let { playlist ->
                        val moved = controller.videoStore?.videoItems?.getOrNull(to) ?: return@let
                        playlist.removeMediaSource(from, null, null)
                        playlist.addMediaSource(to, MediaSourceFactory.factory.createSource(moved.path), null, null)
                    }
                }
            }
        }
    )

    override fun showButtonAdd() {
        // The add and apply modes share one floating button and differ only in the icon set here
        // and in showButtonApply.
        view!!.findViewById<FloatingActionButton>(ViewIds.fabAdd).apply {
            setImageResource(R.drawable.sel_plus_button)
        }
    }

    override fun showButtonApply() {
        view!!.findViewById<FloatingActionButton>(ViewIds.fabAdd).apply {
            setImageResource(R.drawable.sel_apply_button)
        }
    }

    /**
     * These two toggle only clickability and focus, not the icon or visibility. The tap is blocked
     * while SelectActivity is being opened.
     */
    override fun setButtonActive() {
        activity?.runOnUiThread {
            view!!.findViewById<FloatingActionButton>(ViewIds.fabAdd).apply {
                isClickable = true
                isFocusable = true
            }
        }
    }

    override fun setButtonInactive() {
        activity?.runOnUiThread {
            view!!.findViewById<FloatingActionButton>(ViewIds.fabAdd).apply {
                isClickable = false
                isFocusable = false
            }
        }
    }

    /**
     * The position and item are captured when the remove tap happens. Removal runs only if the
     * user confirms, and the adapter is reloaded from the interactor afterwards even when the
     * index check skipped the removal.
     */
    override fun showDialog(position: Int, item: VideoItem) {
        RemoveVideoItemDialog().apply {
            positiveListener = DialogInterface.OnClickListener { _, _ ->
                with(videosPresenter) {
                    eventManager.logEvent(AnalyticsEvent.ACTION_DELETE_VIDEO)
                    (playerController as VideoPlayerController?)?.let { controller ->
                        (controller.videoStore as VideoItemInteractorImpl?)?.let { interactor ->
                            if (position in interactor.videoItems.indices) {
                                // The index check skips a position that went stale while the
                                // dialog was open, for the list and the player alike.
                                interactor.videoItems.removeAt(position)
                                interactor.save()
                                controller.mediaSourceHolder?.listener?.removeMediaSource(position, null, null)
                            }
                        }
                    }
                    // This goes through the presenter's view rather than the adapter directly, so
                    // the reload is posted to the UI thread like other presenter updates.
                    h.setAdapterData(videoItemInteractor.videoItems as ArrayList<VideoItem>)
                }
            }
        }.show(requireFragmentManager(), "REMOVE_DIALOG")
    }

    override fun startSelectActivity() {
        val intent = Intent(context, SelectActivity::class.java)
        startActivityForResult(intent, RequestCode.SELECT_ACTIVITY.code)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The drag callback gets the same adapter instance whose fourth lambda moves items, so a
        // drag updates the list, the storage and the player together.
        val callback = HorizontalDragCallback(adapter)
        val recyclerView = view!!.findViewById<RecyclerView>(ViewIds.recyclerView)
        ItemTouchHelper(callback).attachToRecyclerView(recyclerView)

        view!!.findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            setHasFixedSize(false)
        }.apply {
            setLayoutManager(this@VideosFragment.layoutManager)
        }.apply {
            setAdapter(this@VideosFragment.adapter)
        }

        view!!.findViewById<FloatingActionButton>(ViewIds.fabAdd).setOnClickListener {
            with(videosAddPresenter) {
                // Apply branch: clears the selection, leaves edit mode, resumes playback, restores
                // the add icon, reloads the cards from the interactor, then signals that editing
                // is finished.
                if (enabled == true) {
                    videoItemInteractor.clearSelection()
                    setEnabled(false)
                    playerState?.play()
                    this.h.showButtonAdd()
                    (this.h as ButtonPanelView).setAdapterData(videoItemInteractor.videoItems as ArrayList<VideoItem>)
                    this.h.triggerDismissClickListener()
                } else {
                    // Add branch: the button is disabled before the picker opens. The timer is
                    // handed the presenter and itself and first fires after 500 ms. Its period of
                    // Long.MAX_VALUE means no second run comes in practice.
                    this.h.setButtonInactive()
                    this.h.startSelectActivity()
                    val timer = Timer()
                    timer.schedule(TimerCancelTask(this, timer), 500L, Long.MAX_VALUE)
                }
            }
            // Called after either branch, so the listener hears about every tap whatever the mode.
            editorBackListener?.onAddButtonClick()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only a confirmed result from the picker's request code is handled. A cancel or any other
        // request leaves the clips as they are.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCode.SELECT_ACTIVITY.code) {
            if (data != null && data.extras != null) {
                with(data.extras!!) {
                    val selectVideoItemList = getParcelable<VideoItemList>(ExtraKey.VIDEO_ITEM_LIST.name)

                    if (selectVideoItemList != null) {
                        with(videosPresenter) {
                            // The picked list is handed to the player controller first. The
                            // adapter is then reloaded from the interactor rather than from the
                            // picked list.
                            playerController?.setVideoList(selectVideoItemList.list)
                            h.setAdapterData(videoItemInteractor.videoItems as ArrayList<VideoItem>)

                            val handler = Handler()
                            // shared by all callbacks of this selection
                            val counter = Ref.IntRef()
                            counter.element = 0
                            selectVideoItemList.list.forEach {
                                // Asks for 6 screenshots per picked clip. Three clips, for
                                // example, mean three requests that share one handler and one
                                // counter.
                                videoScreenshotCreator.generateScreenshots(it, 6, handler, ScreenshotCallback(it, this, handler, counter))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole card list. When the fragment has no activity the update is dropped.
     */
    override fun setAdapterData(data: ArrayList<VideoItem>) {
        activity?.runOnUiThread {
            adapter.setItems(data)
        }
    }
}
