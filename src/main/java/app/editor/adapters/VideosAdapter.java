/*
 * Lists VideoItem entries, picking the selected or the normal layout from each item's isSelected
 * flag, and hands every GroupViewHolder all three holder callbacks. As an ItemMoveListener it
 * first tells the view about a drag move and then reports both positions to the selection-changed
 * listener, if one was given.
 */
package app.editor.adapters;

import android.view.View;

import app.editor.model.video.VideoItem;
import app.ui.base.BaseListAdapter;
import app.ui.base.BaseViewHolder;
import app.ui.drag.ItemMoveListener;
import app.ui.holder.GroupViewHolder;

import java.util.List;

import kotlin.Unit;
import l.u.c.h_2;

import movie.edit.pro.racom.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideosAdapter extends BaseListAdapter<VideoItem> implements ItemMoveListener {
	public final Function1<Integer, Unit> onPositionChanged;
	
	/**
	 * Listener for clearing the selection.
	 */
	public final Function0<Unit> onClearSelection;
	
	/**
	 * Listener for clicking on a media item.
	 */
	public final Function2<Integer, VideoItem, Unit> onItemClick;
	
	/**
	 * Listener for moving items.
	 */
	public final Function2<Integer, Integer, Unit> onSelectionChanged;

	@Override
	public int getItemViewType(final int position, final VideoItem obj) {
		VideoItem item = (VideoItem) obj;
		if (item == null) {
			h_2.a("item");
			throw null;
		} else {

			// The layout follows the item's own flag, so selected and unselected items are laid
			// out differently while sharing one holder class.
			if (item.isSelected) {
				return R.layout.item_video_selected;
			} else {
				return R.layout.item_video;
			}
		}
	}
	
	@Override
	public void onItemMove(final int fromPosition, final int toPosition) {
		// Only the view is told about the move here. This method does not reorder the backing
		// list, so any reordering must happen elsewhere.
		notifyItemMoved(fromPosition, toPosition);
		final Function2 listener = this.onSelectionChanged;
		// With a null listener the move is shown but reported to no one.
		if (listener == null) {
		} else {
			final Integer numStart = fromPosition;
			final Integer numEnd = toPosition;
			listener.invoke(numStart, numEnd);
		}
	}
	
	@Override
	public BaseViewHolder createViewHolder(final int type, final View view) {
		if (view == null) {
			h_2.a("view");
			throw null;
		} else {
			// The view type is ignored, so both layouts get a GroupViewHolder with the same three
			// callbacks.
			return new GroupViewHolder(view, this.onPositionChanged,
					this.onClearSelection, this.onItemClick);
		}
	}
	
	public VideosAdapter(
			final List<VideoItem> data,
			final Function1<? super Integer, Unit> quantityChanged,
			final Function0<Unit> clearSelection,
			final Function2<? super Integer, ? super VideoItem, Unit> itemClicked,
			final Function2<? super Integer, ? super Integer, Unit> selectionChanged) {
		super(requireData(data));
		
		// These are unchecked casts from the wildcard parameter types to the field types. Kotlin
		// function generics are erased, so they cannot fail when they run, and a null argument
		// just stores null.
		this.onPositionChanged = (Function1<Integer, Unit>) quantityChanged;
		this.onClearSelection = clearSelection;
		this.onItemClick = (Function2<Integer, VideoItem, Unit>) itemClicked;
		this.onSelectionChanged = (Function2<Integer, Integer, Unit>) selectionChanged;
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
