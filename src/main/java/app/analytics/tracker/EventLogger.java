package app.analytics.tracker;

import l.g_2;

public interface EventLogger {
    void connect();

    boolean isReady();

    /**
     * Logs eventName together with the given g_2 pairs.
     */
    void logEvent(String eventName, g_2<String, String>... pairs);
}
