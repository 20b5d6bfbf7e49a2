/*
 * Two icon-only options for the silence control, built at field initialisation with no resolver.
 * Every OptionSource method delegates to DefaultImpls, which reads and writes the isActive flags
 * on this one list.
 */
package app.edit.option;

import app.editor.control.ControlElement;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import movie.edit.pro.racom.R;

public final class SilenceOptions implements OptionSource {
    /**
     * Index 0 uses the silence white icon and index 1 the silence-off white icon; the two entries
     * are also built with different flags and trailing values.
     */
    public final ArrayList<ControlElement> options = CollectionsKt.arrayListOf(new ControlElement[]{new ControlElement(null, null, null, Integer.valueOf(R.drawable.ic_24_main_screen_silence_white), null, false, false, false, 247), new ControlElement(null, null, null, Integer.valueOf(R.drawable.ic_14_main_screen_silence_off_white), null, false, true, false, 183)});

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
        // Returns the first option whose isActive is set; before any select call, this depends on
        // the flags the options were built with.
        return OptionSource.DefaultImpls.getSelected(this);
    }

    @Override // app.edit.option.OptionSource
    public int getSelectedIndex() {
        return OptionSource.DefaultImpls.getSelectedIndex(this);
    }

    @Override // app.edit.option.OptionSource
    public ControlElement get(int index) {
        return OptionSource.DefaultImpls.get(this, index);
    }
}
