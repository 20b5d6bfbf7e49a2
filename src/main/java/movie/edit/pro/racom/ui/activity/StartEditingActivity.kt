/*
 * A home screen whose add button starts the video-selection flow through a StartEditingPresenter,
 * which may first send the user to the premium screen or ask for storage permission. Results from
 * the premium and select screens both come through onActivityResult. A successful premium result
 * can lead to selection, and a selection result has its durations filled in and its files moved
 * before the loaded items are handed on. The button is disabled through makeFabInactive and is
 * re-enabled after every activity result and every permission answer. Coroutines launched from
 * clicks run on the main thread and are cancelled in onDestroy.
 */
package movie.edit.pro.racom.ui.activity

import android.content.Intent
import android.os.Bundle
import app.analytics.VideoFileManager
import app.common.ExtraKey
import app.common.RequestCode
import app.common.ScreenStep
import app.video.metadata.VideoMetadataRetriever
import app.media.process.ext.StoragePermissionHandler
import app.media.storage.PremiumChecker
import app.editor.model.video.VideoItemList
import app.presenter.startediting.ItemsLoadedHandler
import app.presenter.startediting.StartEditingPresenter
import app.flow.menu.MenuView
import app.ui.base.BaseActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import movie.edit.pro.racom.R
import kotlin.coroutines.CoroutineContext

class StartEditingActivity : BaseActivity(), MenuView, CoroutineScope {

    lateinit var presenter: StartEditingPresenter
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_editing)
        // createPresenter already sets this field, and it is assigned a new handler here.
        presenter.apply { permissionRequester = StoragePermissionHandler(this@StartEditingActivity) }
        findViewById<FloatingActionButton>(R.id.fabAdd).setOnClickListener {
            launch { presenter.onButtonClicked() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This cancels the Job behind coroutineContext, so any onButtonClicked coroutine still
        // running stops with the activity.
        cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The button is re-enabled on every result, including a cancelled one.
        presenter.h.makeFabActive()
        when (requestCode) {
            // PremiumActivity returns its own launch intent, which startPremiumActivity filled
            // with SCREEN_AFTER_SKIP = SELECT. So a successful back(true) after a purchase also
            // opens Select here.
            RequestCode.PREMIUM_ACTIVITY.code -> if (intent?.getBooleanExtra(
                    ExtraKey.IS_SUCCESSFUL_ACTION.name,
                    false
                ) == true
            ) {
                when (intent.getSerializableExtra(ExtraKey.SCREEN_AFTER_SKIP.name) as ScreenStep?
                    ?: return) {
                    ScreenStep.SELECT -> presenter.h.startSelectActivity()
                    else -> {}
                }
            }
            // A missing list returns at once and an empty list does nothing. Otherwise each
            // video's duration is read from its path on the main thread before moveVideos, whose
            // completion goes to an ItemsLoadedHandler.
            RequestCode.SELECT_ACTIVITY.code -> intent?.let {
                val videoItemList =
                    it.getParcelableExtra(ExtraKey.VIDEO_ITEM_LIST.name) as VideoItemList?
                        ?: return
                if (videoItemList.list.isNotEmpty()) {
                    for (video in videoItemList.list) video.durationMillis =
                        presenter.videoMetaDataUtil.getDuration(video.path)
                    presenter.videoFileManager.moveVideos(videoItemList.list,
                        ItemsLoadedHandler(presenter, videoItemList))
                }
            }
        }
    }

    override fun startSelectActivity() {
        val i = Intent(applicationContext, SelectActivity::class.java)
        startActivityForResult(i, RequestCode.SELECT_ACTIVITY.code)
    }

    /**
     * A back press on the premium screen then hits RETURN_BACK, which returns IS_SUCCESSFUL_ACTION
     * false, so onActivityResult opens nothing.
     */
    override fun startPremiumActivity() {
        startActivityForResult(Intent(applicationContext,
            PremiumActivity::class.java).apply {
            putExtra(ExtraKey.SCREEN_AFTER_SKIP.name, ScreenStep.SELECT)
            putExtra(ExtraKey.SCREEN_ON_BACK.name, ScreenStep.RETURN_BACK)
        }, RequestCode.PREMIUM_ACTIVITY.code)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.apply {
            // The request code and grant results are ignored. The FAB is re-enabled after any answer;
            // the permission is checked again, and Select opens only if it is now held.
            h.makeFabActive()
            if (permissionRequester?.hasStoragePermissions() == true) h.startSelectActivity()
        }
    }

    /**
     * The editor is started without waiting for a result, and this activity stays on the back
     * stack.
     */
    override fun startEditorActivity(videoItemList: VideoItemList) {
        Intent(applicationContext, EditorActivity::class.java).apply {
            putExtra(ExtraKey.VIDEO_ITEM_LIST.name, videoItemList)
            startActivity(this)
        }
    }

    override fun makeFabInactive() {
        findViewById<FloatingActionButton>(R.id.fabAdd).apply {
            isClickable = false
            isFocusable = false
        }
    }

    override fun makeFabActive() {
        findViewById<FloatingActionButton>(R.id.fabAdd).apply {
            isClickable = true
            isFocusable = true
        }
    }

    fun createPresenter(): StartEditingPresenter {
        return StartEditingPresenter(
            PremiumChecker(),
            VideoMetadataRetriever(applicationContext),
            VideoFileManager(applicationContext)
        ).apply {
            permissionRequester = StoragePermissionHandler(this@StartEditingActivity)
        }
    }

}
