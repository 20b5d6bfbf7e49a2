package app.ui.callback;

/**
 * Notified with an item and its position.
 */
public interface ItemCallback<T> {
    /**
     * The position comes first, then the item at that position.
     */
    void onItemChanged(int position, T item);
}
