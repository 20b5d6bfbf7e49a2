package app.alarm;

/**
 * Cancels the scheduled sale notification.
 */
public interface Task {
    void cancelNotification();
}
