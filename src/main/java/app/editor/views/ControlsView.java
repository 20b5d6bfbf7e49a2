/*
 * Declares the editor control-screen calls, on top of BaseView, that ControlsPresenter implements
 * by recording each as a command and forwarding it to the attached views.
 */
package app.editor.views;

import app.editor.control.ControlElement;
import app.ui.base.BaseView;
import java.util.ArrayList;

public interface ControlsView extends BaseView {
    void hideFragmentAt(int index);

    void showConfirmationCancelChangesDialog(int index, ControlElement element);

    void setControlElementAdapterData(ArrayList<ControlElement> elements);

    void showFragmentAt(int index);

    void initControlElementsView();

    void showVideosFragment();

    void hideVideosFragment();

    void showConfirmationCancelChangesDialog();
}
