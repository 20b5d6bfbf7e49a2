/*
 * Runs the video editor screen and passes most of the view calls it implements to four helper
 * objects, which initDelegates builds from the presenter fields and from the fragments already in
 * the fragment manager. The presenters come from an EditorController created in onCreate. Two of
 * the presenter getters also load the video list from the launching intent.
 * addFragmentsToFragmentManager adds the tool fragments, hidden, to one frame layout. The toolbar
 * button, back and undo each check which fragments are visible to decide what to do. Coroutines
 * launched here run on the main dispatcher and are cancelled in onDestroy.
 */
package movie.edit.pro.racom.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.exoplayer2.ExoPlayer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import movie.edit.pro.racom.R
import app.ui.base.BaseActivity
import app.ui.callback.EditorStateListener
import app.ui.callback.ListItem
import app.ui.extensions.setupStyle
import app.editor.items.CoreFragmentBase
import app.editor.items.TrimmerFragment
import app.editor.items.VideosFragment
import app.ui.controls.ControlFragment
import app.ui.controls.PlayerFragment
import app.ui.controls.SettingsFragment
import app.ui.controls.TrackFragment
import app.editor.clip.VideoComponents
import app.editor.presenter.EditorPresenter
import app.editor.presenter.PlaybackPresenter
import app.editor.presenter.ScreenCounterPresenter
import app.editor.presenter.ScreenshotPresenter
import app.editor.presenter.SelectedItemPresenter
import app.editor.presenter.VideoControlsPresenter
import app.editor.views.ControlsView
import app.editor.views.DialogView
import app.editor.views.FragmentView
import app.editor.views.PageView
import app.editor.views.PlayerView2
import app.editor.views.PremiumView
import app.editor.controls.ControlItemsDelegate
import app.editor.controls.ControlsPresenter
import app.editor.controls.EditorDialogNavigator
import app.editor.controls.VideoPlayerController
import app.editor.dialogs.CancelActionDialog
import app.editor.dialogs.ExitConfirmationDialog
import app.environment.EditorController
import app.editor.interactor.VideoItemInteractorImpl
import app.model.intent.IntentHolder
import app.model.action.VideoAction
import app.editor.control.ControlElement
import app.editor.model.video.VideoItem
import app.common.EditAction
import app.common.ExtraKey
import app.common.PremiumFlowType
import app.common.RequestCode
import app.common.ScreenStep
import java.util.ArrayList

/**
 * Serves as its own CoroutineScope, so a bare launch inside it uses coroutineContext below.
 */
class EditorActivity : BaseActivity(), CoroutineScope, PageView, PlayerView2, FragmentView,
    ControlsView, DialogView, PremiumView {

    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException. initDelegates reads most of them, so they must be set
     * before it runs.
     */
    lateinit var clickPresenter: ScreenCounterPresenter
    lateinit var editorPresenter: EditorPresenter
    lateinit var videoPresenter: ScreenshotPresenter
    lateinit var fragmentsPresenter: SelectedItemPresenter
    lateinit var controlElementsPresenter: VideoControlsPresenter
    lateinit var playbackPresenter: PlaybackPresenter
    lateinit var videoDelegate: VideoPlayerController
    lateinit var fragmentsDelegate: ControlItemsDelegate
    lateinit var controlElementsDelegate: ControlsPresenter
    lateinit var editorProgressDelegate: EditorDialogNavigator

    /**
     * Assigned only when savedInstanceState is null. When the activity is restored from saved
     * state, this class leaves it unassigned, and every provide/get method below reads it.
     */
    lateinit var editorEnvironment: EditorController

    /** Потрібно для того, щоб наш клас мав в собі [CoroutineContext], через який ми
     * зможемо запускати корутини */
    private val job = Job()
    /**
     * Adding the Job means cancelling it stops every coroutine started with launch here.
     * Dispatchers.Main lets those coroutines touch views.
     */
    override val coroutineContext: CoroutineContext = job + Dispatchers.Main

    /**
     * The controller is built before super.onCreate, so it already exists while the base class's
     * onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            val application = this.application
            editorEnvironment = EditorController(application)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_editor)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any coroutine still running from a toolbar click, so it cannot reach views after
        // destruction.
        job.cancel()
    }

    override fun initDelegates() {
        // Holds every CoreFragmentBase now in the manager, in the manager's order. It is an empty
        // list if no tool fragment has been added yet.
        val fragmentMap = supportFragmentManager.fragments.filterIsInstance<CoreFragmentBase>()
        // The tag is the class's toString(), the same tag used in addFragmentsToFragmentManager.
        // The result is null if that fragment has not been added. The cast throws if another type
        // holds the tag.
        val videosFragment = supportFragmentManager.findFragmentByTag(VideosFragment::class.java.toString()) as VideosFragment?
        // видео
        videoDelegate = VideoPlayerController(this, videoPresenter, videosFragment)
        // фрагменты
        fragmentsDelegate = ControlItemsDelegate(fragmentMap)
        // контрол элементы
        controlElementsDelegate = ControlsPresenter(this, fragmentMap, videosFragment, editorPresenter, videoPresenter, fragmentsPresenter, controlElementsPresenter, clickPresenter)
        // This helper takes only the activity and no presenters.
        editorProgressDelegate = EditorDialogNavigator(this)
    }

    /**
     * Each call sets the playlist again from the intent. getParcelableExtra gives null when the
     * extra is missing.
     */
    fun provideVideoPresenter(): ScreenshotPresenter {
        val presenter = editorEnvironment.mediaPresenter
        presenter.playlist =
            intent.getParcelableExtra(ExtraKey.VIDEO_ITEM_LIST.name)
        return presenter
    }

    /**
     * This getter and the three after it only return a store from editorEnvironment, so they need
     * onCreate to have assigned it.
     */
    fun providePlaybackPresenter(): PlaybackPresenter {
        return editorEnvironment.viewHolderStore
    }

    fun getSelectedItemPresenter(): SelectedItemPresenter {
        return editorEnvironment.listStore
    }

    fun getScreenCounterPresenter(): ScreenCounterPresenter {
        return editorEnvironment.undoHelper
    }

    fun getVideoControlsPresenter(): VideoControlsPresenter {
        return editorEnvironment.editorViewModel
    }

    /**
     * Reads the same VIDEO_ITEM_LIST extra as provideVideoPresenter, so both presenters start from
     * the same list.
     */
    fun getEditorPresenterFromEnvironment(): EditorPresenter {
        val presenter = editorEnvironment.editorPresenter
        presenter.playlist = intent.getParcelableExtra(ExtraKey.VIDEO_ITEM_LIST.name)
        return presenter
    }

    override fun setVideoItemForAllFragments(videoItem: VideoItem) {
        fragmentsDelegate.setVideoItemForAllFragments(videoItem)
    }

    override fun showConfirmationCancelChangesDialog(number: Int, item: ControlElement) {
        controlElementsDelegate.showConfirmationCancelChangesDialog(number, item)
    }

    override fun initPlayerView(exoPlayer: ExoPlayer) {
        videoDelegate.initPlayerView(exoPlayer)
    }

    override fun setVideoItemForFragmentAt(number: Int, videoItem: VideoItem) {
        videoDelegate.setVideoItemForFragmentAt(number, videoItem)
    }

    override fun setVideoItemList(
        videoItemList: ArrayList<VideoItem>,
        selectedVideoNumber: Int?
    ) {
        videoDelegate.setVideoItemList(videoItemList, selectedVideoNumber)
    }

    /**
     * setButtonSave and setButtonApply change only the label of btnSaveApply. The click listener
     * set in initToolbarButton stays the same whichever label shows.
     */
    override fun setButtonSave() {
        (findViewById<View>(R.id.btnSaveApply) as Button).text = getString(R.string.save)
    }

    override fun showConfirmationCancelChangesDialog() {
        controlElementsDelegate.showConfirmationCancelChangesDialog()
    }

    override fun setButtonApply() {
        (findViewById<View>(R.id.btnSaveApply) as Button).text = getString(R.string.apply)
    }

    override fun scrollListTo(pos: Int) {
        videoDelegate.scrollListTo(pos)
    }

    override fun initToolbarButton() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setupStyle()
        // The visible-trimmer flag is computed when the button is clicked, before the coroutine
        // starts, so the presenter gets the state as it was at the click.
        findViewById<Button>(R.id.btnSaveApply).setOnClickListener {
            // true while a TrimmerFragment is visible
            val isToolbarButtonActive = supportFragmentManager.fragments
                .any { f -> f.isVisible && f is TrimmerFragment }

            // Runs in this activity's scope on the main thread, and is cancelled with the job in
            // onDestroy.
            launch {
                editorPresenter.onToolbarButtonClicked(isToolbarButtonActive)
            }
        }
    }

    override fun initSupportActionBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // With no action bar, the method returns before enabling the up arrow.
        val actionBar = supportActionBar ?: return
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    override fun showUndoButton() {
        findViewById<ImageButton>(R.id.ibUndo).visibility = View.VISIBLE
    }

    override fun hideUndoButton() {
        findViewById<ImageButton>(R.id.ibUndo).visibility = View.GONE
    }

    override fun initUndoButton() {
        // Example: with item 2 selected, videoItems[2] is read and the latest action for its id is
        // looked up. If one exists, the player pauses and the confirmation dialog opens. With no
        // selection or no action, nothing is shown.
        findViewById<ImageButton>(R.id.ibUndo).setOnClickListener {
            val videoItemIndex =
                editorPresenter.videoItemInteractor.indexOfSelected()

            if (videoItemIndex != null) {
                val videoItem =
                    editorPresenter.videoItemInteractor.videoItems[videoItemIndex]
                val action =
                    editorPresenter.actionInteractor.findLatestByVideoId(videoItem.id)
                if (action != null) {
                    editorPresenter.videoPlayer.pause()
                    editorPresenter.h.showUndoConfirmationDialog(action, action.type, videoItemIndex, videoItem)
                }
            }
            // Counted on every undo click, including clicks that showed no dialog.
            clickPresenter.countScreen()
        }
    }

    override fun startStartEditingActivity() {
        val intent = Intent(applicationContext, StartEditingActivity::class.java)
        startActivity(intent)
        // finish() removes the editor from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    override fun initPlayerControls() {
        videoDelegate.initPlayerControls()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up uses the same logic as the back key in onBackPressed.
        onBackPressed()
        return false
    }

    /**
     * On confirm, the files and screenshots of every current item are deleted before the list is
     * cleared. Clearing first would leave those deletes an empty list to work from.
     */
    override fun showExitConfirmationDialog() {
        ExitConfirmationDialog().apply {
            positiveListener = DialogInterface.OnClickListener { _, _ ->
                editorPresenter.run {
                    videoFileManager.deleteFiles(videoItemInteractor.videoItems)
                    videoScreenshotFileManager.deletePictures(videoItemInteractor.videoItems)
                    actionInteractor.reload()

                    // empty the video list and notify its listener
                    (videoItemInteractor as VideoItemInteractorImpl).run {
                        videoItems.clear()
                        save()
                    }
                    h.startStartEditingActivity()
                }
            }
        }.let {
            it.show(supportFragmentManager, "EXIT_CONFIRMATION_DIALOG")
        }
    }

    override fun showProgressDialog() {
        editorProgressDelegate.showProgressDialog()
    }

    override fun hideProgressDialog() {
        editorProgressDelegate.hideProgressDialog()
    }

    override fun showSuccessMessage() {
        editorProgressDelegate.showSuccessMessage()
    }

    override fun showSuccessDialog() {
        editorProgressDelegate.showSuccessDialog()
    }

    override fun showFailureDialog(error: String?) {
        editorProgressDelegate.showFailureDialog(error)
    }

    override fun showUndoSuccessMessage() {
        // The snackbar is anchored to the root constraintLayout.
        val snackBar = Snackbar.make(findViewById<ConstraintLayout>(R.id.constraintLayout), R.string.undo_success, Snackbar.LENGTH_SHORT)
        snackBar.show()
    }

    override fun setControlElementAdapterData(list: ArrayList<ControlElement>) {
        controlElementsDelegate.setControlElementAdapterData(list)
    }

    override fun setPlayerViewActive() {
        videoDelegate.setPlayerViewActive()
    }

    override fun setPlayerViewInactive() {
        videoDelegate.setPlayerViewInactive()
    }

    override fun toggleVideoControl() {
        videoDelegate.toggleVideoControl()
    }

    override fun showVideoPlay() {
        videoDelegate.showVideoPlay()
    }

    override fun showVideoPause() {
        videoDelegate.showVideoPause()
    }

    override fun hideVideoControl() {
        videoDelegate.hideVideoControl()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the request code and the data pass on. The data may be null, and resultCode is
        // dropped.
        editorPresenter.onActivityResult(requestCode, IntentHolder(data))
    }

    override fun showUndoConfirmationDialog(action: VideoAction, type: EditAction, number: Int, selectItem: VideoItem) {
        // The no-argument Handler binds to the looper of the calling thread. Here that is the main
        // thread, and it is passed on for screenshot generation.
        val handler = Handler()
        CancelActionDialog().apply {
            this.actionType = type
            // Shown 1-based: undoing item 0 shows video 1.
            this.videoNumber = number + 1
            positiveListener = DialogInterface.OnClickListener { dialog, _ ->
                editorPresenter.undoAction(action, number, selectItem)
                // Screenshots for the same item are rebuilt after the undo, so they reflect the
                // restored state.
                videoPresenter.generateScreenshots(handler, number, selectItem)
                dialog.dismiss()
            }
        }.let {
            it.show(supportFragmentManager, "UNDO_CONFIRMATION_DIALOG")
        }
    }

    /** Show Fragment at */
    override fun showFragmentAt(position: Int) {
        controlElementsDelegate.showFragmentAt(position)
    }

    /**
     * The trigger and reset calls go through fragmentsDelegate, while the plain show and hide
     * calls go through controlElementsDelegate.
     */
    override fun triggerShowFragmentAt(position: Int) {
        fragmentsDelegate.triggerShowFragmentAt(position)
    }

    /** Hide Fragment at delegates */
    override fun hideFragmentAt(position: Int) {
        controlElementsDelegate.hideFragmentAt(position)
    }

    override fun triggerHideFragmentAt(position: Int) {
        fragmentsDelegate.triggerHideFragmentAt(position)
    }

    override fun resetFragmentAt(position: Int) {
        fragmentsDelegate.resetFragmentAt(position)
    }

    override fun addFragmentsToFragmentManager(screens: VideoComponents) {
        // Empty object bodies compile only when these interfaces have no abstract members left to
        // implement. Only their default behaviour runs.
        val controlElementsStyler = object : ListItem {  }
        val stateListener = object : EditorStateListener { }

        supportFragmentManager.beginTransaction()
            .add(
                R.id.frameLayout, VideosFragment().apply {
                    videoItemController = screens.videoPlayer
                    videoDataSource = screens.videoItemInteractor
                    editorBackListener = controlElementsStyler
                    editorStateListener = stateListener
                }, VideosFragment::class.java.toString()
            )
            .commit()
        // Running the add at once puts VideosFragment in the manager immediately, where
        // initDelegates can find it by tag.
        supportFragmentManager.executePendingTransactions()

        // Only PlayerFragment receives this PlayerView. All five tools share the same player
        // holder and media source.
        val container: PlayerView = findViewById(R.id.playerView)
        val fragments = listOf(
            PlayerFragment().apply { videoItemPresenterHolder = screens.videoPlayer; videoPlayer = screens.mediaSource; playerView = container },
            TrimmerFragment().apply { videoItemPresenterHolder = screens.videoPlayer; videoPlayer = screens.mediaSource },
            SettingsFragment().apply { videoItemPresenterHolder = screens.videoPlayer; videoPlayer = screens.mediaSource },
            TrackFragment().apply { videoItemPresenterHolder = screens.videoPlayer; videoPlayer = screens.mediaSource },
            ControlFragment().apply { videoItemPresenterHolder = screens.videoPlayer; videoPlayer = screens.mediaSource }
        )

        fragments.forEach { controlFragment ->
            this.supportFragmentManager
                .beginTransaction()
                .add(R.id.frameLayout, controlFragment, controlFragment.javaClass.toString())
                // Hidden until its tool is picked: selectElement shows one tool and hides only the
                // previous one, and Apply runs every visible tool.
                .hide(controlFragment)
                .commit()

            // Each fragment is committed and executed on its own, so all five are present as soon
            // as this method returns.
            this.supportFragmentManager.executePendingTransactions()
        }
    }

    /**
     * Calls applyChanges on every visible CoreFragmentBase. If none is visible, nothing happens.
     */
    override fun triggerCurrentFragmentApply() {
        supportFragmentManager.fragments
            .filterIsInstance<CoreFragmentBase>()
            .filter { it.isVisible }
            .forEach { it.applyChanges() }
    }

    /** Show Videos Fragment */
    override fun showVideosFragment() {
        controlElementsDelegate.showVideosFragment()
    }

    /** Hide Videos Fragment */
    override fun hideVideosFragment() {
        controlElementsDelegate.hideVideosFragment()
    }

    override fun initControlElementsView() {
        controlElementsDelegate.initControlElementsView()
    }

    /**
     * super.onBackPressed is never called, so Back does not close the activity here. Leaving
     * happens through the presenters.
     */
    override fun onBackPressed() {
        val fragments = supportFragmentManager.fragments
        val fragment = fragments.firstOrNull { fragment -> fragment is CoreFragmentBase && fragment.isVisible } as CoreFragmentBase?
        val isToolbarButtonActive = fragment?.isPresenterReady ?: false
        val isCurrentTabVideoList = fragments
            .any { fragment -> fragment is VideosFragment && fragment.isVisible }

        editorPresenter.updatePremiumState(isCurrentTabVideoList, isToolbarButtonActive)

        // Example: with the trimmer open and its presenter ready, the cancel-changes dialog
        // appears. Otherwise the controls reset straight away. The cast throws if h is not a
        // ControlsView.
        when (isToolbarButtonActive) {
            true -> (controlElementsPresenter.h as ControlsView).showConfirmationCancelChangesDialog()
            else -> controlElementsPresenter.reset()
        }
        // The list-tab flag decides whether playback pauses.
        videoPresenter.pauseIfPlaying(isCurrentTabVideoList)
    }

    override fun onPause() {
        super.onPause()

        // Stored before pausing: reading isPlaying after pause would always record false.
        videoPresenter.run {
            // remember whether the video was playing so it can resume later
            active = videoPlayer.isPlaying()
            videoPlayer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        videoPresenter.run {
            // Example: if the user had paused playback before leaving, active is false and the
            // video stays paused on return.
            if (active) {
                videoPlayer.play()
            }
        }
    }

    override fun startPremiumActivity(premiumFlowType: PremiumFlowType) {
        val intent = Intent(applicationContext, PremiumActivity::class.java)
        intent.run {
            // Both skipping and backing out of the premium screen lead back to this editor.
            putExtra(ExtraKey.SCREEN_AFTER_SKIP.name, ScreenStep.RETURN_BACK)
            putExtra(ExtraKey.SCREEN_ON_BACK.name, ScreenStep.RETURN_BACK)
            putExtra(ExtraKey.PREMIUM_FLOW_TYPE.name, premiumFlowType)
        }
        // The result arrives in onActivityResult with this request code and is forwarded to
        // editorPresenter.
        startActivityForResult(intent, RequestCode.PREMIUM_ACTIVITY.code)
    }
}
