/*
 * Checks two things about analytics events. An editor action's event must reach the log end to
 * end, and a provider that throws on one event must still receive later events.
 */
package movie.edit.pro.racom

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.PreferenceProvider
import app.analytics.tracker.TrackerManager
import app.editor.model.video.VideoItem
import app.tracker.base.BaseTracker
import app.video.store.VideoItemPreferences
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Deferred
import movie.edit.pro.racom.ui.activity.EditorActivity
import movie.edit.pro.racom.ui.activity.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import retrofit2.Response
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AnalyticsEventTest {
    @Test
    fun removingClipInEditorLogsEventThroughTracker() {
        val app = RuntimeEnvironment.getApplication()
        val clip = File(app.getExternalFilesDir("Movies"), "clip.mp4")
        ProcessBuilder("ffmpeg", "-y", "-nostdin", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=96x64:rate=10:duration=1",
            "-pix_fmt", "yuv420p", clip.path).start().waitFor()
        // One saved clip, a one-second test pattern written by ffmpeg, gives StartActivity a
        // project to reopen. The test then takes its next started intent to be the editor's.
        VideoItemPreferences(PreferenceProvider(app)).save(listOf(VideoItem("1", clip.path, 1000L, arrayListOf(), "", false, false)))
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val editor = Robolectric.buildActivity(EditorActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = editor.findViewById<View>(R.id.frameLayout).findViewById<RecyclerView>(R.id.recyclerView)

        // The long press puts the clip list in edit mode, which shows each card's remove button.
        // The dialog's positive button then confirms the removal.
        list.getChildAt(0).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        list.getChildAt(0).findViewById<View>(R.id.ibRemove).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The tracker the app installed hands the event on to the Facebook logger, which writes it to the log.
        val end = System.currentTimeMillis() + 10_000
        // The event can arrive after the click returns. So the loop polls the AppEvents tag every
        // 20 ms, runs queued main-looper work each time, and fails after ten seconds.
        while (ShadowLog.getLogsForTag("AppEvents").none { it.msg.startsWith("ACTION_DELETE_VIDEO") }) {
            assertTrue("event not logged", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aFailingProviderLeavesLaterEventsFlowing() {
        val seen = LinkedBlockingQueue<String>()
        val provider = object : BaseTracker() {
            // check throws IllegalStateException for BROKEN, so this provider fails on the first
            // event and records every other name in seen.
            override fun trackEvent(name: String, vararg pairs: Pair<String, String>) { check(name != "BROKEN"); seen += name }
            override suspend fun sendInstallEvent(info: AdvertisingIdClient.Info?) {}
            override suspend fun requestInstallInfo(): Deferred<Response<String>>? = null
            override fun getParams(str: String) = HashMap<String, String>()
            override fun reset() {}
        }
        val tracker = TrackerManager(RuntimeEnvironment.getApplication(), listOf(provider))
        tracker.logEvent("BROKEN")
        // The pause lets the failing event be handled before the next one is sent.
        Thread.sleep(200)
        tracker.logEvent("ACTION_DELETE_VIDEO")
        // poll waits up to ten seconds and returns null on timeout, which makes the equality fail.
        assertEquals("ACTION_DELETE_VIDEO", seen.poll(10, TimeUnit.SECONDS))
    }
}
