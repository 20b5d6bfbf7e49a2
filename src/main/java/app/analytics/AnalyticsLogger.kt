/*
 * Sends an analytics event by name to the shared tracker, with optional parameters.
 */
package app.analytics

import app.analytics.tracker.holder.TrackerHolder
import app.common.AnalyticsEvent
import app.model.intent.ParamMap

class AnalyticsLogger {
    fun logEvent(event: AnalyticsEvent, params: ParamMap? = null) {
        when (params) {
            null -> TrackerHolder.tracker.logEvent(event.name)
            else -> TrackerHolder.tracker.logEvent(event.name,
                *params.map.map {
                    Pair(it.key, it.value.toString())
                }.toTypedArray()
            )
        }
    }
}
