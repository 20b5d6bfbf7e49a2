/*
 * Forwards a tap on a control-element cell to its holder's click handler, with the position and
 * element captured at the holder's last bind.
 */
package app.ui.holder;

import android.view.View;

import app.editor.control.ControlElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Passes an item click for our [ControlElementViewHolder]'s view on to its click handler.
 */
public final class ControlElementClickListener implements View.OnClickListener {

    public final ControlElementViewHolder holder;
    public final int position;
    public final ControlElement item;

    public ControlElementClickListener(ControlElementViewHolder holder, int position, ControlElement item) {
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The handler is read from the holder at click time, and a null handler means the click is
        // ignored.
        Function2<Integer, ControlElement, Unit> onItemClick = holder.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(position, item);
        }
    }
}
