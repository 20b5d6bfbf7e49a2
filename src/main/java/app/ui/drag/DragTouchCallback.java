package app.ui.drag;

import androidx.recyclerview.widget.RecyclerView;

import h.r.d.j_2;

/**
 * Base ItemTouchHelper callback that tells view holders implementing [DragStateListener]
 * when they are selected or cleared.
 */
public abstract class DragTouchCallback extends j_2.d {

    /**
     * Told of every move made by dragging.
     */
    public final ItemMoveListener adapter;

    public DragTouchCallback(ItemMoveListener adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public boolean b(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Dragging over another item moves the dragged one to its place.
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void a(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only a non-zero action state reports selection; zero never does.
        if (actionState != 0 && viewHolder instanceof DragStateListener) {
            ((DragStateListener) viewHolder).onItemSelected();
        }

        // The superclass still gets every state change, after the listener.
        super.a(viewHolder, actionState);
    }

    @Override
    public void b(RecyclerView.ViewHolder viewHolder, int direction) {
        // NO-OP
    }

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.a(recyclerView, viewHolder);

        // Cleared is reported only after the superclass has run its own handling.
        if (viewHolder instanceof DragStateListener) {
            ((DragStateListener) viewHolder).onItemCleared();
        }
    }

    @Override
    public boolean f() {
        return true;
    }

    @Override
    public boolean e() {
        return false;
    }
}
