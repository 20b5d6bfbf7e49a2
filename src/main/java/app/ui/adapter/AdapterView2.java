/*
 * Declares the whole-list and single-item update calls shared by every adapter view interface in
 * this package.
 */
package app.ui.adapter;

import app.editor.control.ControlElement;
import app.ui.base.BaseView;
import java.util.ArrayList;

public interface AdapterView2 extends BaseView {
    void setAdapterData(ArrayList<ControlElement> elements);
    void setAdapterItem(int index, ControlElement element);
}
