/*
 * Shows ControlElement items in a list, each with the same layout and a ControlElementViewHolder
 * that receives the click callback. The constructor's bit mask decides which defaults replace the
 * passed arguments before the superclass sees the list.
 */
package app.editor.adapters;

import android.view.View;

import app.editor.control.ControlElement;
import app.ui.base.BaseListAdapter;
import app.ui.base.BaseViewHolder;
import app.ui.holder.ControlElementViewHolder;

import java.util.ArrayList;

import kotlin.Unit;
import l.u.c.h_2;

import movie.edit.pro.racom.R;
import kotlin.jvm.functions.Function2;

public final class ItemsAdapter extends BaseListAdapter<ControlElement> {
    public final Function2<Integer, ControlElement, Unit> onItemClick;
    
    public ItemsAdapter(final ArrayList data,
            final Function2 onItemClick,
            final int defaultsMask) {
        // Bit 1 swaps the given list for a new empty one, and bit 2 drops the callback to null.
        // With mask 3 both are replaced, so a null data argument still passes requireData; with
        // mask 0 both are kept.
        super(requireData(((defaultsMask & 1) != 0) ? new ArrayList<>() : data));
        this.onItemClick = ((defaultsMask & 2) != 0) ? null : onItemClick;
    }
    
    // Null check on the data argument, done before the superclass constructor runs.
    private static <L> L requireData(final L data) {
        if (data == null) {
            h_2.a("data");
            throw null;
        }
        return data;
    }
    
    @Override
    public int getItemViewType(final int position, final ControlElement obj) {
        ControlElement item = (ControlElement) obj;
        // A null item never reaches the return, because h_2.a is called and null is then thrown.
        if (item == null) {
            h_2.a("item");
            throw null;
        } else {
            return R.layout.item_control_element;
        }
    }
    
    @Override
    public BaseViewHolder createViewHolder(final int type, final View view) {
        if (view == null) {
            h_2.a("view");
            throw null;
        } else {
            // The type argument is ignored, since every item has the same layout.
            return new ControlElementViewHolder(view, this.onItemClick);
        }
    }
}
