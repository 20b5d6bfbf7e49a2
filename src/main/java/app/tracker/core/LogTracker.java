/*
 * Implements EventLogger without recording anything. Each of the three methods only writes a debug
 * log line when AppState.debugEnabled is set, and isReady returns true in every case.
 */
package app.tracker.core;

import android.util.Log;

import app.analytics.tracker.EventLogger;

import l.u.c.h_2;

public final class LogTracker implements EventLogger {

    @Override // app.analytics.tracker.EventLogger
    public void connect() {
        // No connection is made here; the flag alone decides whether the line is logged.
        if (AppState.debugEnabled) {
            Log.d("#TrackerManager", "Tracker is't initialized");
        }
    }

    @Override // app.analytics.tracker.EventLogger
    public boolean isReady() {
        if (AppState.debugEnabled) {
            Log.d("#TrackerManager", "Tracker is't initialized");
        }
        return true;
    }

    @Override // app.analytics.tracker.EventLogger
    public void logEvent(String str, kotlin.Pair<String, String>... pairs) {
        // Both parameters are checked for null before the debug flag is examined. Each failed
        // check passes the parameter name to h_2.a and then throws.
        if (str == null) {
            h_2.a("eventName");
            throw null;
        }
        if (pairs == null) {
            h_2.a("pair");
            throw null;
        }
        if (AppState.debugEnabled) {
            Log.d("#TrackerManager", "Tracker is't initialized");
        }
    }
}
