package app.slideshow;

import app.editor.control.ControlElement;

/**
 * Contract of an editing tool's presenter: an option chosen by position, discard (showProgress)
 * and apply (hideProgress).
 */
public interface SlideshowView {
    void onItemChanged(int index, ControlElement item);

    void showProgress();

    void hideProgress();
}
