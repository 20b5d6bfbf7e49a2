// Stand-in for androidx.recyclerview.widget.ItemTouchHelper under its obfuscated name: only the
// holder of j_2.d, the obfuscated ItemTouchHelper.Callback; the project uses the real helper.
package h.r.d;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class j_2 {
    private j_2() { }

    /** ItemTouchHelper.Callback: the real callbacks call the obfuscated ones the project overrides. */
    public abstract static class d extends ItemTouchHelper.Callback {
        /** getMovementFlags(recyclerView, viewHolder). */
        public abstract int c(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        /** onMove(recyclerView, viewHolder, target). */
        public abstract boolean b(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                  RecyclerView.ViewHolder target);

        /** onSwiped(viewHolder, direction). */
        public abstract void b(RecyclerView.ViewHolder viewHolder, int direction);

        /** onSelectedChanged(viewHolder, actionState). */
        public void a(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        /** clearView(recyclerView, viewHolder). */
        public void a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
        }

        /** isItemViewSwipeEnabled(). */
        public boolean e() { return super.isItemViewSwipeEnabled(); }

        /** isLongPressDragEnabled(). */
        public boolean f() { return super.isLongPressDragEnabled(); }

        @Override public int getMovementFlags(RecyclerView rv, RecyclerView.ViewHolder vh) { return c(rv, vh); }
        @Override public boolean onMove(RecyclerView rv, RecyclerView.ViewHolder vh, RecyclerView.ViewHolder target) {
            return b(rv, vh, target);
        }
        @Override public void onSwiped(RecyclerView.ViewHolder vh, int direction) { b(vh, direction); }
        @Override public void onSelectedChanged(RecyclerView.ViewHolder vh, int actionState) { a(vh, actionState); }
        @Override public void clearView(RecyclerView rv, RecyclerView.ViewHolder vh) { a(rv, vh); }
        @Override public boolean isItemViewSwipeEnabled() { return e(); }
        @Override public boolean isLongPressDragEnabled() { return f(); }
    }
}
