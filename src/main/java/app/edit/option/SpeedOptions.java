/*
 * Four text options for the speed control, labelled from string resources when constructed.
 * Selection and lookup are delegated to OptionSource.DefaultImpls, so the isActive flags in this
 * list are the only selection state.
 */
package app.edit.option;

import app.analytics.StringResolver;
import app.editor.control.ControlElement;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import l.u.c.h_2;

import movie.edit.pro.racom.R;

public final class SpeedOptions implements OptionSource {
    public final ArrayList<ControlElement> options;

    public SpeedOptions(StringResolver stringResolver) {
        if (stringResolver != null) {
            // The order is speed_0_75, speed_1, speed_2, speed_3, so index 1 is the speed_1 label;
            // the second entry differs from the rest in its flags and trailing value.
            this.options = CollectionsKt.arrayListOf(new ControlElement[]{new ControlElement(null, null, null, null, stringResolver.getString(R.string.speed_0_75), false, false, false, 239), new ControlElement(null, null, null, null, stringResolver.getString(R.string.speed_1), false, true, false, 175), new ControlElement(null, null, null, null, stringResolver.getString(R.string.speed_2), false, false, false, 239), new ControlElement(null, null, null, null, stringResolver.getString(R.string.speed_3), false, false, false, 239)});
        } else {
            // A null resolver ends construction through h_2.a or, if that returns, through the
            // NullPointerException from throw null.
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
        // select(2) leaves only the speed_2 option active; select(-1) or select(4) clears them
        // all.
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
