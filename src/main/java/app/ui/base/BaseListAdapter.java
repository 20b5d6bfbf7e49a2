package app.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import java.util.List;


/**
 * A base implementation of a RecyclerView adapter backed by a mutable list.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    public List<T> items;

    public BaseListAdapter(List<? extends T> initialData) {
        super();
        items = CollectionsKt.toMutableList(initialData);
    }

    public final void setItems(List<T> value) {
        // Stores the given list itself, not a copy, so later changes to it show in the adapter.
        items = value;
        notifyDataSetChanged();
    }

    /**
     * Replaces the item at the given index, or inserts it (clamped to the end of the list)
     * when the index is not in the list.
     */
    public final void upsertItem(int index, T item) {
        if (CollectionsKt.getIndices(items).contains(index)) {
            items.set(index, item);
            notifyItemRangeChanged(index, 1);
        } else {
            // An index past the end is clamped, e.g. with 3 items an index of 7 inserts at 3.
            int position = index > getItemCount() ? getItemCount() : index;

            items.add(position, item);
            notifyItemRangeInserted(position, 1);
            int itemCount = getItemCount();
            // The whole range is refreshed after inserting, because holders capture their bind
            // position in click listeners and those shift.
            notifyItemRangeChanged(0, itemCount);
        }
    }

    /**
     * @return the type of the given item at the given position.
     */
    public abstract int getItemViewType(int position, T item);

    /**
     * Creates the view holder for the given view type and inflated view.
     */
    public abstract BaseViewHolder<T> createViewHolder(int viewType, View view);

    /*
    ****************************************************************************
    *******************************       OVERRIDE        **********************************
    ****************************************************************************
    */

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The view type is the layout id that getItemViewType(int, T) returns for the item. */
    @Override
    public int getItemViewType(int position) {
        return getItemViewType(position, items.get(position));
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(viewType, LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        holder.bind(position, items.get(position));
    }
}
