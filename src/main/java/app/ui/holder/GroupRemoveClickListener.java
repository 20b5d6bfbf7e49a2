package app.ui.holder;

import android.view.View;

import app.editor.model.video.VideoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Passes a remove click for our [GroupViewHolder]'s view on to its remove handler.
 */
public final class GroupRemoveClickListener implements View.OnClickListener {

    public final GroupViewHolder holder;
    public final VideoItem item;
    public final int position;

    public GroupRemoveClickListener(GroupViewHolder holder, VideoItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Read at click time; a null handler means nothing happens. The item is the one captured at
        // bind; the position is the card's current one, since a drag moves cards without binding.
        Function2<Integer, VideoItem, Unit> onRemoveClick = holder.onRemoveClick;
        if (onRemoveClick != null) {
            onRemoveClick.invoke(holder.getAdapterPosition(), item);
        }
    }
}
