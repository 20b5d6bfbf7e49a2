package app.ui.holder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes an item click for our [GroupViewHolder]'s view on to its click handler.
 */
public final class GroupItemClickListener implements View.OnClickListener {

    public final GroupViewHolder holder;
    public final int position;

    public GroupItemClickListener(GroupViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Read at click time; with no handler the click is ignored. The position is the card's
        // current one, since a drag moves cards without binding.
        Function1<Integer, Unit> onItemClick = holder.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(holder.getAdapterPosition());
        }
    }
}
