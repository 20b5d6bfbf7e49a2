package app.analytics.tracker;

public interface EventLogger {
    void connect();

    boolean isReady();

    /**
     * Logs eventName together with the given pairs.
     */
    void logEvent(String eventName, kotlin.Pair<String, String>... pairs);
}
