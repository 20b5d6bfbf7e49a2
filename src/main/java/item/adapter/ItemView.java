/*
 * View contract for SelectVideo items, replayed by ItemPresenter's two command classes.
 */
package item.adapter;

import app.editor.select.SelectVideo;
import app.ui.base.BaseView;

import java.util.List;

public interface ItemView extends BaseView {
	void setItemAt(int index, SelectVideo item);

	void setItemData(List<SelectVideo> items);

}
