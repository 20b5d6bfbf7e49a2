/*
 * Checks install tracking against a local TrackerServer. The first app start sends one install
 * whose bundle_id is the package name and stores installID 1. A second onCreate sends nothing
 * more.
 */
package movie.edit.pro.racom

import app.analytics.tracker.TrackerManager
import app.analytics.tracker.holder.TrackerHolder
import app.tracker.core.PrefsHolder
import app.tracker.network.ApiClient
import host.TrackerServer
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InstallTrackingTest {
    companion object {
        private lateinit var server: TrackerServer
        private val setting = System.getProperty("tracker.baseUrl")

        /**
         * Joins the children of the tracker's Job so its pending work is finished. Nothing is
         * awaited when the holder is not a TrackerManager.
         */
        private fun awaitTracker() = runBlocking {
            (TrackerHolder.instance as? TrackerManager)?.coroutineContext?.get(Job)?.children?.toList()?.joinAll()
        }

        // Runs before the app of the first test starts, once an earlier test's tracker is done.
        @BeforeClass @JvmStatic fun startServer() {
            awaitTracker()
            server = TrackerServer()
            System.setProperty("tracker.baseUrl", server.url())
            // Clearing ApiClient.instance makes the next client pick up the new base URL.
            ApiClient.instance = null
        }

        @AfterClass @JvmStatic fun stopServer() {
            server.close()
            System.setProperty("tracker.baseUrl", setting)
            // The property is restored and the client dropped so later tests use the earlier
            // setting.
            ApiClient.instance = null
        }
    }

    @Test
    fun firstStartStoresInstallIdAndSecondStartSendsNone() {
        val app = RuntimeEnvironment.getApplication() as App
        awaitTracker()
        assertEquals(app.packageName, server.installs.single()["bundle_id"])
        assertEquals("1", PrefsHolder.prefs.getString("installID", null))

        app.onCreate()
        awaitTracker()
        assertEquals(1, server.installs.size)
    }
}
