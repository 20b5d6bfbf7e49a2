package app.editor.adapters;

import android.view.View;

import app.editor.select.SelectItem;
import app.editor.select.SelectPhoto;
import app.editor.select.SelectVideo;
import app.time.DurationFormatter;
import app.ui.base.BaseListAdapter;
import app.ui.base.BaseViewHolder;
import app.ui.drag.ItemMoveListener;
import app.edit.ui.holder.BaseItemHolder;
import app.edit.ui.holder.DurationHolder;
import app.edit.ui.holder.PreviewProgressHolder;

import java.util.ArrayList;
import java.util.List;

import l.m_2;
import l.u.c.h_2;

import movie.edit.pro.racom.R;

/**
 * Adapter for displaying the items.
 */
public final class ListAdapter<T extends SelectItem> extends BaseListAdapter
		implements ItemMoveListener {
	
	public boolean multiSelect;
	
	public final DurationFormatter imageLoader;
	
	public boolean selectionEnabled;
	
	/**
	 * Listener for clicking on a media item.
	 */
	public final l.u.b.c<Integer, SelectItem, m_2> onItemClick;
	
	/**
	 * Listener for moving items.
	 */
	public final l.u.b.c<Integer, Integer, m_2> onSelectionChanged;
	
	@Override
	public int getItemViewType(final int position, final Object obj) {
		SelectItem item = (SelectItem) obj;
		if (item == null) {
			h_2.a("item");
			throw null;
		} else {
			// The type comes from items.get(position); the item argument is only null-checked.
			// Videos get the video layout, and every other item gets the photo layout.
			SelectItem selectItem = this.items.get(position);
			if (selectItem instanceof SelectVideo) {
				return R.layout.item_select_video;
			} else if (!(selectItem instanceof SelectPhoto)) {
				return R.layout.item_select_photo;
			} else {
				return R.layout.item_select_photo;
			}
		}
	}

	@Override
	public void onItemMove(final int fromPosition, final int toPosition) {
		a.a(fromPosition, toPosition);
		// The listener is optional. When bit 8 of the constructor mask is set it is null and moves
		// are not reported. Otherwise both positions are boxed for the callback.
		final l.u.b.c listener = this.onSelectionChanged;
		if (listener == null) {
		} else {
			final Integer numStart = fromPosition;
			final Integer numEnd = toPosition;
			listener.a(numStart, numEnd);
		}
	}

	@Override
	public BaseViewHolder createViewHolder(final int type, final View view) {

		if (view == null) {
			h_2.a("view");
			throw null;
		} else {
			BaseItemHolder holder;
			// The type values are the layout ids returned by getItemViewType. Any other id falls
			// back to the photo holder.
			switch (type) {
				case R.layout.item_select_photo:
					holder = new PreviewProgressHolder(view, this.onItemClick);
					break;

				case R.layout.item_select_video:
					holder = new DurationHolder(view, this.imageLoader, this.onItemClick);
					break;

				default:
					holder = new PreviewProgressHolder(view, this.onItemClick);
					break;
			}

			// Holders copy selectionEnabled when they are created. Changing the flag later does
			// not reach holders that already exist.
			holder.clickEnabled = this.selectionEnabled;
			return holder;
		}
	}
	
	public ListAdapter(final List data,
			final DurationFormatter imageLoader,
			final l.u.b.c onItemClick,
			final l.u.b.c onSelectionChanged,
			final int defaultsMask) {
		// defaultsMask bits: 1 gives an empty list, 2 a null imageLoader, 4 a null onItemClick and
		// 8 a null onSelectionChanged. For example, 12 keeps the data and imageLoader but drops
		// both listeners.
		super(requireData((defaultsMask & 1) != 0 ? new ArrayList() : data));
		this.imageLoader = (defaultsMask & 2) != 0 ? null : imageLoader;
		this.onItemClick = (defaultsMask & 4) != 0 ? null : onItemClick;
		this.onSelectionChanged = (defaultsMask & 8) != 0 ? null : onSelectionChanged;
		// Every instance starts with selection enabled.
		this.selectionEnabled = true;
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
