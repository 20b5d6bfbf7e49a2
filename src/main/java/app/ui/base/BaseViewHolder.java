package app.ui.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A base implementation of a RecyclerView view holder.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * The same view handed to the superclass, kept for subclasses and getContext.
     */
    public final View view;

    public BaseViewHolder(View view) {
        super(view);
        this.view = view;
    }

    /**
     * Called by adapter to display the data at the specified position.
     */
    public abstract void bind(int position, T item);

    /**
     * Quick access to context.
     */
    public final Context getContext() {
        // Always the item view's own context.
        Context context = view.getContext();
        return context;
    }
}
