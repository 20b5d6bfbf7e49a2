package app.ui.drag;

/**
 * Notified when an item moves from one position to another.
 */
public interface ItemMoveListener {

    /**
     * Receives both positions of one move, source first.
     */
    void onItemMove(int fromPosition, int toPosition);
}
