/*
 * Shared state and contract for trackers: subclasses send events and the install report, request
 * install info and reset, using the params, trackerId and installSource fields.
 */
package app.tracker.base

import app.tracker.core.InstallSource
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Deferred
import retrofit2.Response

abstract class BaseTracker {

    @JvmField val params = HashMap<String, String>()

    /**
     * Sent in place of a deep link for organic installs.
     */
    @JvmField var trackerId = ""

    @JvmField var installSource = InstallSource.UNKNOWN

    abstract fun trackEvent(name: String, vararg pairs: Pair<String, String>)

    abstract suspend fun sendInstallEvent(info: AdvertisingIdClient.Info?)

    /**
     * The result is nullable, so callers must check for null before awaiting the install-info
     * response.
     */
    abstract suspend fun requestInstallInfo(): Deferred<Response<String>>?

    abstract fun getParams(str: String): HashMap<String, String>

    abstract fun reset()
}
