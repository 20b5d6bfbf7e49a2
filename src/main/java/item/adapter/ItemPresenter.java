/*
 * Does for ItemView and SelectVideo lists what AdapterPresenter does for photos: each call becomes
 * a ViewCommand carrying its arguments and is handed to e.a(command).a with e.a_4. It stops early
 * if a() is true; otherwise it reaches every view in f and ends with e.a(command).b.
 */
package item.adapter;

import app.editor.select.SelectVideo;

import com.arellomobile.mvp.MvpView;

import java.util.List;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Records each view command in the view state and forwards it to the attached views.
 */
public class ItemPresenter extends MvpViewState<ItemView> implements ItemView {

	@Override
	public void setItemData(List<SelectVideo> items) {
		SetItemDataCommand command = new SetItemDataCommand(items);
		e.a(command).a(e.a_4, command);
		// An early return here still leaves the first e.a call made; only the loop and the b call
		// are skipped.
		if (a()) {
			return;
		}
		for (ItemView view : f) {
			view.setItemData(items);
		}
        e.a(command).b(e.a_4, command);
	}

	public class SetItemDataCommand extends ViewCommand {
		public final List<SelectVideo> items;

		public SetItemDataCommand(List<SelectVideo> items) {
			super("setAdapterData", j.b.a.m.d.a.class);
			this.items = items;
		}

		@Override
		public void apply(MvpView view) {
			((ItemView)view).setItemData(items);
		}
	}

	@Override
	public void setItemAt(int index, SelectVideo item) {
		SetItemAtCommand command = new SetItemAtCommand(index, item);
		e.a(command).a(e.a_4, command);
		if (a()) {
			return;
		}
		for (ItemView view : f) {
			view.setItemAt(index, item);
		}
        e.a(command).b(e.a_4, command);
	}

	public class SetItemAtCommand extends ViewCommand {
		public final int index;
		public final SelectVideo item;

		public SetItemAtCommand(int index, SelectVideo item) {
			// index is stored without any range check, and the view's setItemAt receives it
			// exactly as given.
			super("setAdapterItemAt", j.b.a.m.d.a.class);
			this.index = index;
			this.item = item;
		}

		@Override
		public void apply(MvpView view) {
			((ItemView)view).setItemAt(index, item);
		}
	}

}
