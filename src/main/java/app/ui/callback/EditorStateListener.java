package app.ui.callback;

/**
 * Told when the clip list enters and leaves its edit (remove/reorder) mode. Both do nothing by default.
 */
public interface EditorStateListener {
    default void onVideosEditStarted() {
    }

    default void onVideosEditFinished() {
    }
}
