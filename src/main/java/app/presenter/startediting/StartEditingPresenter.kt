/*
 * Handles a start-editing button click. The premium check comes first, then storage permission
 * through the optional requester, and the view goes to selection, a permission request or the
 * premium screen.
 */
package app.presenter.startediting

import app.analytics.VideoFileManager
import app.common.RequestCode
import app.flow.menu.MenuView
import app.media.process.ext.ExtendedProcessingMarker
import app.media.storage.StorageMarker
import app.video.metadata.VideoMetadataRetriever
import com.arellomobile.mvp.MvpPresenter

class StartEditingPresenter(
    val premiumChecker: StorageMarker,
    val videoMetaDataUtil: VideoMetadataRetriever,
    val videoFileManager: VideoFileManager
) : MvpPresenter<MenuView>() {

    var permissionRequester: ExtendedProcessingMarker? = null

    /**
     * This function suspends while hasPremium runs, so callers need a coroutine.
     */
    suspend fun onButtonClicked() {
        // This call runs on every click, before the premium check and whatever its outcome.
        h.makeFabInactive()
        if (premiumChecker.hasPremium()) {
            // Without a requester nothing happens; otherwise open selection or ask for storage access
            when (permissionRequester != null && permissionRequester!!.hasStoragePermissions()) {
                true -> h.startSelectActivity()
                else -> permissionRequester?.requestStoragePermissions(RequestCode.STORAGE_PERMISSION.code)
            }
        } else {
            h.startPremiumActivity()
        }
    }
}
