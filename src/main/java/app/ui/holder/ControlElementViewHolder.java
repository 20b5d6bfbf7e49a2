/*
 * Binds a ControlElement into the cell's ControlElementView and routes its taps, through
 * ControlElementClickListener, to the handler given at construction.
 */
package app.ui.holder;

import android.view.View;

import app.editor.control.ControlElement;
import app.ui.base.BaseViewHolder;

import kotlin.Unit;

import movie.edit.pro.racom.ui.widget.ControlElementView;

import app.res.ViewIds;
import kotlin.jvm.functions.Function2;

/**
 * View holder that shows a [ControlElement] in its [ControlElementView].
 */
public final class ControlElementViewHolder extends BaseViewHolder<ControlElement> {

    public final Function2<Integer, ControlElement, Unit> onItemClick;

    public ControlElementViewHolder(View view,
                                    Function2<? super Integer, ? super ControlElement, Unit> onItemClick) {
        super(view);
        // The unchecked cast narrows the wildcard types so that the listener can call the handler
        // with an Integer and a ControlElement, which those bounds accept.
        this.onItemClick = (Function2<Integer, ControlElement, Unit>) onItemClick;
    }

    @Override
    public void bind(int position, ControlElement item) {
        // Small text is applied only when the flag is set. Each bind then sets the element and
        // replaces the click listener, so a tap reports the position and item of the latest bind.
        if (item.isIconSmallTextSize) {
            ((ControlElementView) itemView.findViewById(ViewIds.controlElementView)).useSmallTextSize();
        }

        ((ControlElementView) itemView.findViewById(ViewIds.controlElementView)).setControlElement(item);

        ((ControlElementView) itemView.findViewById(ViewIds.controlElementView))
                .setOnClickListener(new ControlElementClickListener(this, position, item));
    }
}
