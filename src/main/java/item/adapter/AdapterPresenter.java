/*
 * Turns each AdapterView2 call into a ViewCommand subclass that holds the call's arguments and can
 * repeat the call through apply. Both methods keep one order: build the command, hand it to
 * e.a(command).a with e.a_4, return if a() is true, call the same method on every view in f, then
 * hand the command to e.a(command).b.
 */
package item.adapter;

import app.editor.select.SelectPhoto;

import com.arellomobile.mvp.MvpView;

import java.util.List;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Records each view command in the view state and forwards it to the attached views.
 */
public class AdapterPresenter extends MvpViewState<AdapterView2> implements AdapterView2 {

	@Override
	public void setAdapterData(List<SelectPhoto> items) {
		SetAdapterDataCommand command = new SetAdapterDataCommand(items);
		e.a(command).a(e.a_4, command);
		// The first e.a call has already run by this point, so a true a() skips only the view loop
		// and the closing b call.
		if (a()) {
			return;
		}
		for (AdapterView2 view : f) {
			view.setAdapterData(items);
		}
        e.a(command).b(e.a_4, command);
	}

	public class SetAdapterDataCommand extends ViewCommand {
		public final List<SelectPhoto> items;

		public SetAdapterDataCommand(List<SelectPhoto> items) {
			super("setAdapterData", j.b.a.m.d.a.class);
			// Stores the list reference itself with no copy, so later edits to that list show up
			// when apply runs.
			this.items = items;
		}

		@Override
		public void apply(MvpView view) {
			((AdapterView2)view).setAdapterData(items);
		}
	}

	@Override
	public void setAdapterItemAt(int index, SelectPhoto item) {
		SetAdapterItemAtCommand command = new SetAdapterItemAtCommand(index, item);
		e.a(command).a(e.a_4, command);
		if (a()) {
			return;
		}
		for (AdapterView2 view : f) {
			view.setAdapterItemAt(index, item);
		}
        e.a(command).b(e.a_4, command);
	}

	public class SetAdapterItemAtCommand extends ViewCommand {
		public final int index;
		public final SelectPhoto item;

		public SetAdapterItemAtCommand(int index, SelectPhoto item) {
			super("setAdapterItemAt", j.b.a.m.d.a.class);
			this.index = index;
			this.item = item;
		}

		@Override
		public void apply(MvpView view) {
			((AdapterView2)view).setAdapterItemAt(index, item);
		}
	}

}
