/*
 * Two icon-only options for the rotate control, with no label text and so no resolver needed. The
 * list is built at field initialisation, and every OptionSource method delegates to DefaultImpls
 * over it.
 */
package app.edit.option;

import app.editor.control.ControlElement;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import movie.edit.pro.racom.R;

public final class RotateOptions implements OptionSource {
    /**
     * Index 0 carries the rotate-left white icon and index 1 the rotate-right white icon; callers
     * picking by index rely on this order.
     */
    public final ArrayList<ControlElement> options = CollectionsKt.arrayListOf(new ControlElement[]{new ControlElement(null, null, null, Integer.valueOf(R.drawable.ic_22_main_screen_rotate_left_white), null, false, false, false, 247), new ControlElement(null, null, null, Integer.valueOf(R.drawable.ic_22_main_screen_rotate_right_white), null, false, false, false, 247)});

    @Override // app.edit.option.OptionSource
    public ArrayList<ControlElement> getOptions() {
        return this.options;
    }

    @Override // app.edit.option.OptionSource
    public void select(int index) {
        OptionSource.DefaultImpls.select(this, index);
    }

    @Override // app.edit.option.OptionSource
    public ControlElement getSelected() {
        return OptionSource.DefaultImpls.getSelected(this);
    }

    @Override // app.edit.option.OptionSource
    public int getSelectedIndex() {
        return OptionSource.DefaultImpls.getSelectedIndex(this);
    }

    @Override // app.edit.option.OptionSource
    public ControlElement get(int index) {
        // Returns null for any index other than 0 or 1 instead of throwing.
        return OptionSource.DefaultImpls.get(this, index);
    }
}
