package app.ui.holder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Passes an item long click for our [GroupViewHolder]'s view on to its long click handler.
 */
public final class GroupLongClickListener implements View.OnLongClickListener {

    public final GroupViewHolder holder;

    public GroupLongClickListener(GroupViewHolder holder, int position) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        Function0<Unit> onItemLongClick = holder.onItemLongClick;
        if (onItemLongClick != null) {
            onItemLongClick.invoke();
        }
        // Returns true even without a handler, so the long click is always consumed.
        return true;
    }
}
