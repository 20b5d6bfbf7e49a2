/*
 * View contract with two methods, each of which AdapterPresenter wraps in its own ViewCommand.
 */
package item.adapter;

import app.editor.select.SelectPhoto;
import app.ui.base.BaseView;

import java.util.List;

public interface AdapterView2 extends BaseView {

	void setAdapterItemAt(int index, SelectPhoto item);

	void setAdapterData(List<SelectPhoto> items);

}
