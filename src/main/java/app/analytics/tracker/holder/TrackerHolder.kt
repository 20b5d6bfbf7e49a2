package app.analytics.tracker.holder

import app.tracker.core.LogTracker
import app.analytics.tracker.EventLogger as Tracker

class TrackerHolder {
    companion object {
        var instance: Tracker? = null

        /**
         * The installed tracker; with none installed, the first read installs a LogTracker.
         */
        val tracker: Tracker
            get() = instance ?: LogTracker().also { instance = it }
    }
}
