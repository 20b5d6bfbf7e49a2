/*
 * Two text options for the reverse control, with index 0 the neutral label and index 1 the reverse
 * label. Every OptionSource method delegates to DefaultImpls over this one list, so the isActive
 * flags written by select are what the getters read back.
 */
package app.edit.option;

import app.analytics.StringResolver;
import app.editor.control.ControlElement;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import l.u.c.h_2;

import movie.edit.pro.racom.R;

public final class ReverseOptions implements OptionSource {
    public final ArrayList<ControlElement> options;

    public ReverseOptions(StringResolver stringResolver) {
        if (stringResolver != null) {
            // Labels are read once here, so later changes to the resolver's strings are not picked
            // up by this list.
            this.options = CollectionsKt.arrayListOf(new ControlElement[]{new ControlElement(null, null, null, null, stringResolver.getString(R.string.neutral), true, true, false, 143), new ControlElement(null, null, null, null, stringResolver.getString(R.string.reverse_item), true, false, false, 207)});
        } else {
            h_2.a("resourceManager");
            throw null;
        }
    }

    @Override // app.edit.option.OptionSource
    public ArrayList<ControlElement> getOptions() {
        return this.options;
    }

    @Override // app.edit.option.OptionSource
    public void select(int index) {
        // Clears isActive on every option except index; an index outside 0..1 leaves none active,
        // and getSelectedIndex then returns -1.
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
        return OptionSource.DefaultImpls.get(this, index);
    }
}
