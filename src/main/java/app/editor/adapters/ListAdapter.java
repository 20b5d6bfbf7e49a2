package app.editor.adapters;

import android.view.View;

import app.editor.select.SelectItem;
import app.editor.select.SelectPhoto;
import app.editor.select.SelectVideo;
import app.time.TimeFormatter;
import app.ui.base.BaseListAdapter;
import app.ui.base.BaseViewHolder;
import app.ui.drag.ItemMoveListener;
import app.edit.ui.holder.BaseItemHolder;
import app.edit.ui.holder.DurationHolder;
import app.edit.ui.holder.PreviewProgressHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l.u.c.h_2;

import movie.edit.pro.racom.R;

/**
 * Adapter for displaying the items.
 */
public final class ListAdapter<T extends SelectItem> extends BaseListAdapter<T>
		implements ItemMoveListener {
	
	public boolean multiSelect;
	
	public final TimeFormatter imageLoader;
	
	public boolean selectionEnabled;
	
	/**
	 * Listener for clicking on a media item.
	 */
	public final Function2<Integer, SelectItem, Unit> onItemClick;
	
	/**
	 * Listener for moving items.
	 */
	public final Function2<Integer, Integer, Unit> onSelectionChanged;
	
	@Override
	public int getItemViewType(final int position, final T obj) {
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
		notifyItemMoved(fromPosition, toPosition);
		// The listener is optional. When it is null moves are not reported. Otherwise both
		// positions are boxed for the callback.
		final Function2<Integer, Integer, Unit> listener = this.onSelectionChanged;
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
			BaseItemHolder holder;
			// The type values are the layout ids returned by getItemViewType. Any other id falls
			// back to the photo holder.
			switch (type) {
				case R.layout.item_select_photo:
					holder = new PreviewProgressHolder(view, clickCallback());
					break;

				case R.layout.item_select_video:
					holder = new DurationHolder(view, this.imageLoader, clickCallback());
					break;

				default:
					holder = new PreviewProgressHolder(view, clickCallback());
					break;
			}

			// Holders copy selectionEnabled when they are created. Changing the flag later does
			// not reach holders that already exist.
			holder.clickEnabled = this.selectionEnabled;
			return holder;
		}
	}
	
	// The holders take the click listener in their own callback type.
	private Function2<Integer, SelectItem, Unit> clickCallback() {
		final Function2<Integer, SelectItem, Unit> listener = this.onItemClick;
		if (listener == null) {
			return null;
		}
		return (position, item) -> {
			listener.invoke(position, item);
			return null;
		};
	}

	/**
	 * The image loader and both listeners may be null.
	 */
	public ListAdapter(final List<T> data,
			final TimeFormatter imageLoader,
			final Function2<Integer, SelectItem, Unit> onItemClick,
			final Function2<Integer, Integer, Unit> onSelectionChanged) {
		super(requireData(data));
		this.imageLoader = imageLoader;
		this.onItemClick = onItemClick;
		this.onSelectionChanged = onSelectionChanged;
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
