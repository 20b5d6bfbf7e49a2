package app.slideshow;

import app.editor.control.ControlElement;

/**
 * Callbacks for selecting a control by position and for two actions.
 */
public interface ControlCallback {
    void onControlSelected(int position, ControlElement control);

    void onPrimaryAction();

    void onSecondaryAction();
}
