/*
 * Shared base for the option-list tools. It owns the option source, mirrors its selection into the
 * bound list view, and remembers the last selected index. Subclasses use that index with
 * isNewSelection to ignore repeat taps, then call selectItem to move the highlight.
 */
package app.editor.tools;

import app.edit.option.OptionSource;
import app.editor.control.ControlElement;
import app.slideshow.BaseSlideshowPresenter;
import app.slideshow.SlideshowView;
import app.ui.adapter.AdapterView2;

public abstract class ToolPresenter<T extends AdapterView2>
        extends BaseSlideshowPresenter<T>
        implements SlideshowView {

    public final OptionSource interactor;
    /**
     * Last index known to be selected; null until bind or selectItem sets it.
     */
    public Integer selectedIndex;

    public ToolPresenter(OptionSource edit) {
        interactor = edit;
    }

    @Override
    public void onItemChanged(int index, ControlElement item) {
        // Can be overridden to process specific item click
    }

    public final void selectItem(int index) {
        // The source is updated first, so the item and index read back below are the new
        // selection.
        interactor.select(index);

        final ControlElement selected = interactor.getSelected();
        final int selectedIndex = interactor.getSelectedIndex();

        if (selected != null && selectedIndex >= 0) {
            ((AdapterView2) view).setAdapterItem(selectedIndex, selected);
        }

        // Deactivates the previously cached item; callers check isNewSelection first, because an
        // equal index would clear isActive on the item just pushed above.
        if (this.selectedIndex != null) {
            final ControlElement item = interactor.get(this.selectedIndex);
            if (item != null) {
                item.isActive = false;
            }
            if (item != null) {
                ((AdapterView2) view).setAdapterItem(this.selectedIndex, item);
            }
        }

        this.selectedIndex = interactor.getSelectedIndex();
    }

    public final boolean isNewSelection(int index) {
        // The Integer is unboxed for the compare, e.g. cached 1 and index 1 gives false.
        return selectedIndex == null || selectedIndex != index;
    }

    @Override
    public void bind(T item) {
        super.bind(item);

        selectedIndex = interactor.getSelectedIndex();

        if (item != null) {
            item.setAdapterData(interactor.getOptions());
        }
    }
}
