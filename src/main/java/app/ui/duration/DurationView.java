/*
 * Commands DurationPresenter queues and replays to a view: photo list data, opening selection, and
 * showing or hiding a field error.
 */
package app.ui.duration;

import app.editor.select.SelectItemList;
import app.editor.select.SelectPhoto;
import app.ui.base.BaseView;

import java.util.List;

public interface DurationView extends BaseView {

    void setAdapterData(List<SelectPhoto> items);

    void startSelectActivity(SelectItemList<SelectPhoto> holder);

    void setDurationFieldError();

    void hideDurationFieldError();
}
