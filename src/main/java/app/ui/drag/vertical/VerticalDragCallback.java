package app.ui.drag.vertical;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.drag.DragTouchCallback;
import app.ui.drag.ItemMoveListener;

/**
 * Drag callback with fixed movement flags.
 */
public final class VerticalDragCallback extends DragTouchCallback {

    public VerticalDragCallback(ItemMoveListener adapter) {
        super(adapter);
    }

    /**
     * Packed drag and swipe movement flags.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The same flags for every holder; both arguments are ignored.
        return 3342899;
    }
}
