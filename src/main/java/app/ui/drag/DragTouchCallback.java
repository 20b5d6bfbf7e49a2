package app.ui.drag;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base ItemTouchHelper callback that tells view holders implementing [DragStateListener]
 * when they are selected or cleared.
 */
public abstract class DragTouchCallback extends ItemTouchHelper.Callback {

    /**
     * Told of every move made by dragging.
     */
    public final ItemMoveListener adapter;

    public DragTouchCallback(ItemMoveListener adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Dragging over another item moves the dragged one to its place.
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only a non-zero action state reports selection; zero never does.
        if (actionState != 0 && viewHolder instanceof DragStateListener) {
            ((DragStateListener) viewHolder).onItemSelected();
        }

        // The superclass still gets every state change, after the listener.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // NO-OP
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Cleared is reported only after the superclass has run its own handling.
        if (viewHolder instanceof DragStateListener) {
            ((DragStateListener) viewHolder).onItemCleared();
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
