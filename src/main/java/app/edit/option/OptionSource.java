package app.edit.option;

import app.editor.control.ControlElement;

import java.util.ArrayList;

/**
 * An ordered list of control choices, with selection read and changed by index.
 */
public interface OptionSource {
    ArrayList<ControlElement> getOptions();

    void select(int index);

    ControlElement getSelected();

    int getSelectedIndex();

    ControlElement get(int index);
}
