/*
 * Keeps the editor's undo button in step with the stored actions for the current video, gates the
 * toolbar action behind a premium check, and carries out undo. reloadEditor is reached from the
 * toolbar click or a successful premium screen result, and pendingPremium turns it toward the
 * current fragment's apply path instead of concatenation. The VideoSource and ActionStore are cast
 * to their Impl classes to reach their lists directly.
 */
package app.editor.presenter

import app.analytics.AnalyticsLogger
import app.analytics.PictureFileManager
import app.analytics.VideoFileManager
import app.common.AnalyticsEvent
import app.common.ExtraKey
import app.common.PremiumFlowType
import app.common.RequestCode
import app.edit.action.store.ActionStore
import app.edit.action.store.ActionStoreImpl
import app.editor.clip.VideoComponents
import app.editor.interactor.VideoItemInteractorImpl
import app.editor.interactor.VideoSource
import app.editor.model.video.VideoItem
import app.editor.model.video.VideoItemList
import app.editor.views.PageView
import app.media.storage.StorageMarker
import app.media.video.VideoProcessor
import app.model.action.VideoAction
import app.model.intent.IntentHolder
import app.player.TimelineController
import app.player.listener.VideoPlayerCompletionListener
import com.arellomobile.mvp.MvpPresenter

class EditorPresenter(
    @JvmField val videoPlayer: TimelineController,
    private val videoEditor: VideoProcessor,
    @JvmField val actionInteractor: ActionStore,
    @JvmField val videoItemInteractor: VideoSource,
    val videoFileManager: VideoFileManager,
    val videoScreenshotFileManager: PictureFileManager,
    private val eventManager: AnalyticsLogger,
    private val screens: VideoComponents,
    private val premiumChecker: StorageMarker
) : MvpPresenter<PageView>() {

    var playlist: VideoItemList? = null
    @JvmField var pendingPremium = false

    init {
        videoPlayer.addListener(object : VideoPlayerCompletionListener {
            override fun onCompletion() {
                // The player's current window index is used as a position in videoItems; getOrNull
                // skips the update when it falls outside the list.
                val selectedIndex = videoPlayer.getCurrentWindowIndex()
                (videoItemInteractor as VideoItemInteractorImpl).videoItems.getOrNull(selectedIndex)?.let { videoItem ->
                    val latestAction = actionInteractor.findLatestByVideoId(videoItem.id)
                    if (latestAction == null) {
                        h.hideUndoButton()
                    } else {
                        h.showUndoButton()
                    }
                }
            }
        })
    }

    override fun a(view: PageView) {
        super.a(view)
        h.initDelegates()
        h.initSupportActionBar()
        h.initToolbarButton()
        h.initUndoButton()

        (videoItemInteractor as VideoItemInteractorImpl).getSelected()?.let { selected ->
            val latestAction = actionInteractor.findLatestByVideoId(selected.id)
            // Undo is offered only when the selected video has a stored action; with no selected
            // item the button keeps the state initUndoButton gave it.
            if (latestAction == null) {
                h.hideUndoButton()
            } else {
                h.showUndoButton()
            }
        }
    }

    override fun e() {
        h.addFragmentsToFragmentManager(screens)
        playlist?.let { playlist ->
            videoPlayer.setVideoList(playlist.list)
        }
    }

    fun reloadEditor() {
        // A pending premium flow takes priority; otherwise an empty list does nothing, and the
        // player is paused before all items go to concatVideos.
        if (pendingPremium) {
            h.triggerCurrentFragmentApply()
        } else if ((videoItemInteractor as VideoItemInteractorImpl).count() > 0) {
            videoPlayer.pause()
            videoEditor.concatVideos((videoItemInteractor as VideoItemInteractorImpl).videoItems)
        }
    }

    fun onActivityResult(requestCode: Int, adapter: IntentHolder) {
        if (requestCode != RequestCode.PREMIUM_ACTIVITY.code) {
            return
        }

        // A null intent or a missing extra counts as false, so nothing reloads.
        if (adapter.intent?.getBooleanExtra(ExtraKey.IS_SUCCESSFUL_ACTION.name, false) == true) {
            reloadEditor()
        }
    }

    fun updatePremiumState(disableRewardButton: Boolean, rewardUnlockAds: Boolean) {
        // disableRewardButton true always reaches the exit dialog; when false, rewardUnlockAds
        // true returns silently, a pending premium switches the button to save and clears the
        // flag, and otherwise the dialog is shown.
        if (!disableRewardButton) {
            if (rewardUnlockAds) {
                return
            }
            if (pendingPremium) {
                h.setButtonSave()
                pendingPremium = false
                return
            }
        }
        h.showExitConfirmationDialog()
    }

    suspend fun onToolbarButtonClicked(rewardUnlockAds: Boolean) {
        // With no premium pending, a user without premium gets the premium screen and no reload;
        // with one pending, a reward unlock or owned premium reloads, otherwise the premium screen
        // opens with a different flow type.
        if (!pendingPremium) {
            if (!premiumChecker.hasPremium()) {
                h.startPremiumActivity(PremiumFlowType.AFTER_FIRST_SCREEN_SHOW_REWARD)
                return
            }

            reloadEditor()
            return
        }

        if (rewardUnlockAds) {
            reloadEditor()
        } else if (premiumChecker.hasPremium()) {
            reloadEditor()
        } else {
            h.startPremiumActivity(PremiumFlowType.ONLY_FIRST_SCREEN)
        }
    }

    fun undoAction(action: VideoAction, selectedFragmentIndex: Int, selectItem: VideoItem) {
        // An item with an empty undo path has nothing to restore, so nothing happens. Otherwise
        // the edited file is deleted, the player is pointed back at undoPath, and the action is
        // removed before the list is saved, so the stored actions no longer hold it.
        if (selectItem.undoPath.isNotEmpty()) {
            videoFileManager.deleteFile(selectItem.path)
            videoPlayer.replaceVideoPath(selectedFragmentIndex, "", selectItem.undoPath)
            val actionStore = actionInteractor as ActionStoreImpl
            actionStore.actions.remove(action)
            actionStore.repository.save(actionStore.actions)
            h.showUndoSuccessMessage()
            h.hideUndoButton()
            eventManager.logEvent(AnalyticsEvent.ACTION_UNDO)
        }
    }
}
