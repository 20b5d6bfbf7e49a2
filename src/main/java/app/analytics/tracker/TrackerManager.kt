/*
 * Forwards app events to a list of tracker providers and obtains an install ID once, storing it in
 * shared preferences under "installID". The manager is its own coroutine scope, so each call runs
 * on the IO dispatcher and returns at once. connect first gets advertising ID info, then stops if
 * a non-empty ID is already saved. Otherwise it sends install events to every provider and asks a
 * partner or organic provider for the ID, saving the reply when it parses as a number. isReady
 * reads the same key.
 */
package app.analytics.tracker

import android.app.Application
import android.util.Log
import app.tracker.base.BaseTracker
import app.tracker.core.AppState
import app.tracker.core.InstallSource
import app.tracker.core.PrefsHolder
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import java.io.IOException
import kotlin.coroutines.CoroutineContext

class TrackerManager(application: Application, myAnalytics: List<BaseTracker>) : EventLogger,
    CoroutineScope {
    /**
     * IO dispatcher keeps the blocking advertising ID lookup and provider calls off the main
     * thread. A provider's failure is printed and leaves the scope open for later calls.
     */
    private val context: CoroutineContext =
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, t -> t.printStackTrace() }
    private val analyticsProviders = myAnalytics
    private val application = application

    override fun logEvent(eventName: String, vararg pair: Pair<String, String>) {
        // Providers are called in list order inside one coroutine, so if one throws, the later
        // ones miss that event and the scope's handler prints the error.
        launch {
            analyticsProviders.forEach {
                it.trackEvent(eventName, *pair)
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = context

    override fun isReady(): Boolean {
        PrefsHolder.prefs?.let {
            val installID = it.getString("installID", null)

            // A saved value of "123" gives false; a missing or empty value, or null prefs, gives
            // true.
            return !(installID?.isNotEmpty() ?: false)

        } ?: return true

    }

    // Returns the saved install ID, or asks the trackers for one and saves it
    override fun connect() {
        // connect returns immediately; the lasting result is the prefs entry written below.
        async {
            val deep = "TrackDeep:${Thread.currentThread()}"
            if (AppState.debugEnabled) Log.d("#TrackerManager", deep)
            try {
                // The advertising info is awaited before the saved-ID check, so the lookup runs on
                // every call; it may be null.
                val adsMobAsync = initAdvMobClientAsync()
                val adsMob = adsMobAsync.await()
                val pref = PrefsHolder.prefs
                val installId = pref?.getString("installID", null)
                // An empty saved ID counts as missing, matching isReady.
                if (pref != null && installId != null && installId.isNotEmpty()) {
                    return@async pref.getString("installID", null)
                }

                // One child per provider sends install events at the same time; if any of them
                // fails, awaitAll throws into the catch below and no install info is requested.
                analyticsProviders.map {
                    async {
                        it.sendInstallEvent(adsMob)
                    }
                }.awaitAll()
                // The partner source is asked first, the organic one is the fallback
                val deferred =
                    analyticsProviders.find {
                        it.installSource == InstallSource.PARTNER
                    }?.requestInstallInfo()
                        ?: analyticsProviders.find {
                            it.installSource == InstallSource.ORGANIC
                        }?.requestInstallInfo()

                // Stays null when no provider has either source or the response body is null.
                val installIDResponse: String?
                if (deferred == null) {
                    installIDResponse = null
                } else {
                    val response = deferred.await()
                    installIDResponse = response?.body()
                }

                // An empty reply is returned without being saved.
                if (installIDResponse != null && "" == installIDResponse) {
                    return@async installIDResponse
                } else {
                    val installIDByFormat = installIDResponse?.toLongOrNull()
                    // When the response is not a number, it is returned unsaved.
                    if (installIDByFormat == null) {
                        return@async installIDResponse
                    }
                }
                // A reply such as "12345" reaches here; apply writes to disk in the background.
                PrefsHolder.prefs?.edit()?.putString("installID", installIDResponse)?.apply()
                if (AppState.debugEnabled) Log.d("#MyPreference", "Save key $installIDResponse")
                return@async installIDResponse
            } catch (t: Throwable) {
                t.printStackTrace()
                return@async ""
            }
        }
    }

    /**
     * Yields null when Play Services or I/O fail; those messages are logged only in debug mode.
     */
    private fun initAdvMobClientAsync() = async<AdvertisingIdClient.Info?> {
        var error: String? = null
        try {
            val advertisingIdClient = AdvertisingIdClient.getAdvertisingIdInfo(application)
            if (AppState.debugEnabled) Log.d("#TrackerManager", "AdsMod initialized ${advertisingIdClient.id}")
            return@async advertisingIdClient
        } catch (ex: IOException) {
            error = ex.message.toString()
        } catch (ex: com.google.android.gms.common.GooglePlayServicesNotAvailableException) {
            error = ex.message.toString()
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        }
        if (error != null && AppState.debugEnabled) Log.d("#AnalyticsAdsMob", error)
        return@async null
    }
}
