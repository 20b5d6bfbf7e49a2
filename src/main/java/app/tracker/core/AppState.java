package app.tracker.core;

import android.app.Application;

/**
 * Holds process-wide mutable statics; debugEnabled controls LogTracker's log output.
 */
public final class AppState {

    public static Application application;

    public static boolean debugEnabled;

    public static final AppState INSTANCE = new AppState();
}
