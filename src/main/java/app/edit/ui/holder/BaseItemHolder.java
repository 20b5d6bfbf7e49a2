/*
 * Base list cell for selectable items. bind wires a click on the container view to the onItemClick
 * callback and shows the check layout when the item is selected, while the drag callbacks shrink
 * or restore the container. Subclasses call super.bind first and then fill in their own views.
 * clickEnabled is read at click time, so turning it off disables clicks on an already bound cell
 * without rebinding.
 */
package app.edit.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.editor.select.SelectItem;
import app.res.ViewIds;
import app.ui.base.BaseViewHolder;
import app.ui.drag.DragStateListener;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public abstract class BaseItemHolder<T extends SelectItem> extends BaseViewHolder<T> implements DragStateListener {
    /**
     * Checked when the click happens, not at bind time; it starts true.
     */
    public boolean clickEnabled;
    /**
     * May be null, in which case clicks are ignored.
     */
    public final Function2<Integer, T, Unit> onItemClick;

    public BaseItemHolder(View view, Function2<? super Integer, ? super T, Unit> onItemClick) {
        super(view);
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            throw null;
        }
        this.onItemClick = (Function2<Integer, T, Unit>) onItemClick;
        this.clickEnabled = true;
    }

    @Override // app.ui.base.BaseViewHolder
    public void bind(int position, T t) {
        if (t == null) {
            Intrinsics.checkNotNullParameter(t, "item");
            throw null;
        }
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ((ConstraintLayout) view.findViewById(ViewIds.container)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                BaseItemHolder<T> holder = BaseItemHolder.this;
                if (holder.clickEnabled) {
                    Function2<Integer, T, Unit> callback = holder.onItemClick;
                    if (callback != null) {
                        // position and item are the values captured at bind time, so the callback
                        // gets the cell's position as of its last bind.
                        Unit result = callback.invoke(Integer.valueOf(position), t);
                    }
                }
            }
        });
        View itemRoot = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemRoot, "itemView");
        ((RelativeLayout) itemRoot.findViewById(ViewIds.layoutCheck)).setVisibility(t.isSelected() ? 0 : 8);
    }

    @Override // app.ui.drag.DragStateListener
    public void onItemCleared() {
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ConstraintLayout containerForX = (ConstraintLayout) view.findViewById(ViewIds.container);
        Intrinsics.checkNotNullExpressionValue(containerForX, "itemView.container");
        // Restores full size after a drag; this undoes the 0.9 scale set by onItemSelected,
        // without which the cell stays shrunk.
        containerForX.setScaleX(1.0f);
        View itemRoot = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemRoot, "itemView");
        ConstraintLayout containerForY = (ConstraintLayout) itemRoot.findViewById(ViewIds.container);
        Intrinsics.checkNotNullExpressionValue(containerForY, "itemView.container");
        containerForY.setScaleY(1.0f);
    }

    @Override // app.ui.drag.DragStateListener
    public void onItemSelected() {
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ConstraintLayout containerForX = (ConstraintLayout) view.findViewById(ViewIds.container);
        Intrinsics.checkNotNullExpressionValue(containerForX, "itemView.container");
        // Shrinks the container to 90% on both axes while the item is dragged.
        containerForX.setScaleX(0.9f);
        View itemRoot = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemRoot, "itemView");
        ConstraintLayout containerForY = (ConstraintLayout) itemRoot.findViewById(ViewIds.container);
        Intrinsics.checkNotNullExpressionValue(containerForY, "itemView.container");
        containerForY.setScaleY(0.9f);
    }
}
