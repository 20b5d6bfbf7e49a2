package app.ui.drag;

/**
 * Implemented by view holders that react to being selected or cleared while dragged.
 */
public interface DragStateListener {
    /**
     * DragTouchCallback calls this only for a non-zero action state.
     */
    void onItemSelected();

    void onItemCleared();
}
