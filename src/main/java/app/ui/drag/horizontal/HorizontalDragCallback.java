package app.ui.drag.horizontal;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.drag.DragTouchCallback;
import app.ui.drag.ItemMoveListener;

/**
 * Drag callback with fixed movement flags.
 */
public final class HorizontalDragCallback extends DragTouchCallback {

    public HorizontalDragCallback(ItemMoveListener adapter) {
        super(adapter);
    }

    /**
     * Packed drag and swipe movement flags.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Fixed for every holder; neither argument affects the value.
        return 3146290;
    }
}
