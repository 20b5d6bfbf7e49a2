package app.ui.drag;

import androidx.recyclerview.widget.RecyclerView;

import h.r.d.j_2;

/**
 * Base ItemTouchHelper callback that tells view holders implementing [DragStateListener]
 * when they are selected or cleared.
 */
public abstract class DragTouchCallback extends j_2.d {

    /**
     * Stored for subclasses; nothing in this class calls it.
     */
    public final ItemMoveListener adapter;

    public DragTouchCallback(ItemMoveListener adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void a(RecyclerView.c0 viewHolder, int actionState) {
        // Only a non-zero action state reports selection; zero never does.
        if (actionState != 0 && viewHolder instanceof DragStateListener) {
            ((DragStateListener) viewHolder).onItemSelected();
        }

        // The superclass still gets every state change, after the listener.
        super.a(viewHolder, actionState);
    }

    @Override
    public void b(RecyclerView.c0 viewHolder, int direction) {
        // NO-OP
    }

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.c0 viewHolder) {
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
