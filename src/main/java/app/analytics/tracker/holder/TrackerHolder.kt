package app.analytics.tracker.holder

import app.tracker.core.LogTracker
import app.analytics.tracker.EventLogger as Tracker

class TrackerHolder {
    companion object {
        var instance: Tracker? = null

        /**
         * The first read creates a LogTracker and later reads return the same one, because lazy
         * initialises once under a lock.
         */
        val tracker: Tracker by lazy {
            if (instance == null) {
                instance = LogTracker()
            }
            instance as Tracker
        }
    }
}
