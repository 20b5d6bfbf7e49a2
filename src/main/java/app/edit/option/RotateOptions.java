package app.edit.option;

import app.editor.control.ControlElement;

import j.g.b.c.d.p.f_2;

import java.util.ArrayList;

import movie.edit.pro.racom.R;

/**
 * Two icon-only choices: index 0 rotates left, index 1 rotates right.
 */
public final class RotateOptions implements OptionSource {
    /**
     * Labels are null, so these entries carry only their icon.
     */
    public final ArrayList<ControlElement> options = f_2.a(new ControlElement[]{new ControlElement(null, null, null, Integer.valueOf(R.drawable.ic_22_main_screen_rotate_left_white), null, false, false, false, 247), new ControlElement(null, null, null, Integer.valueOf(R.drawable.ic_22_main_screen_rotate_right_white), null, false, false, false, 247)});

    @Override // app.edit.option.OptionSource
    public ArrayList<ControlElement> getOptions() {
        return this.options;
    }

    @Override // app.edit.option.OptionSource
    public void select(int index) {
        f_2.b(this, index);
    }

    @Override // app.edit.option.OptionSource
    public ControlElement getSelected() {
        return f_2.a(this);
    }

    @Override // app.edit.option.OptionSource
    public int getSelectedIndex() {
        return f_2.b(this);
    }

    @Override // app.edit.option.OptionSource
    public ControlElement get(int index) {
        return f_2.a(this, index);
    }
}
