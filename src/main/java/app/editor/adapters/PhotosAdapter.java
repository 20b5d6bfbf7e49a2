/*
 * Shows a list of strings as photo items, each with one layout and a PhotoViewHolder. When
 * fillWidth is set, every created item view is given layout params that fill its parent before the
 * holder wraps it.
 */
package app.editor.adapters;

import android.view.View;
import android.view.ViewGroup;

import app.ui.base.BaseListAdapter;
import app.ui.base.BaseViewHolder;
import app.ui.holder.PhotoViewHolder;

import java.util.List;

import l.u.c.h_2;

import movie.edit.pro.racom.R;

public final class PhotosAdapter extends BaseListAdapter<String> {
    
    /**
     * This is set once in the constructor, so every holder this adapter creates gets the same
     * sizing.
     */
    public final boolean fillWidth;
    
    @Override
    public int getItemViewType(final int position, final String obj) {
        if ((String) obj == null) {
            h_2.a("item");
            throw null;
        } else {
            return R.layout.item_video_item_photo;
        }
    }
    
    @Override
    public BaseViewHolder createViewHolder(final int position, final View view) {
        if (view == null) {
            h_2.a("view");
            throw null;
        } else {
            if (this.fillWidth) {
                // Both -1 values are ViewGroup.LayoutParams.MATCH_PARENT, for width and height.
                // These params replace whatever the inflated view had.
                view.setLayoutParams(
                        new ViewGroup.LayoutParams(-1, -1));
            }
            // The position parameter is not used to choose the holder.
            return new PhotoViewHolder(view);
        }
    }
    
    public PhotosAdapter(final List<String> data, final boolean fillWidth) {
        super(requireData(data));
        this.fillWidth = fillWidth;
    }
    
    // Null check on the data argument, done before the superclass constructor runs.
    private static <L> L requireData(final L data) {
        if (data == null) {
            h_2.a("data");
            throw null;
        }
        return data;
    }
}
