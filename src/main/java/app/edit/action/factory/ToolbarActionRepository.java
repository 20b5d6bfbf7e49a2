/*
 * Builds the editor's fixed toolbar list and finds which entry is active. The constructor resolves
 * each label once through the string resolver. It fills actions with five entries in the order
 * rotate, cut, silence, speed, reverse, each with a normal and a white icon. findSelectedIndex
 * then scans that list by position.
 */
package app.edit.action.factory;

import app.analytics.StringResolver;
import app.editor.control.ControlElement;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

import l.u.c.h_2;

import movie.edit.pro.racom.R;

public final class ToolbarActionRepository {
    /**
     * Public and not final, so callers may replace or edit it; findSelectedIndex reads whatever
     * list is stored here at call time.
     */
    public ArrayList<ControlElement> actions;

    public ToolbarActionRepository(StringResolver stringResolver) {
        if (stringResolver != null) {
            this.actions = CollectionsKt.arrayListOf(new ControlElement[]{new ControlElement(ControlElement.ControlType.ROTATE, stringResolver.getString(R.string.rotate_text), Integer.valueOf(R.drawable.ic_24_main_screen_rotate), Integer.valueOf(R.drawable.ic_24_main_screen_rotate_white), null, false, false, true, 112), new ControlElement(ControlElement.ControlType.CUT, stringResolver.getString(R.string.cut), Integer.valueOf(R.drawable.ic_24_main_screen_cut), Integer.valueOf(R.drawable.ic_24_main_screen_cut_white), null, false, false, true, 112), new ControlElement(ControlElement.ControlType.SILENCE, stringResolver.getString(R.string.silence), Integer.valueOf(R.drawable.ic_24_main_screen_silence), Integer.valueOf(R.drawable.ic_24_main_screen_silence_white), null, false, false, true, 112), new ControlElement(ControlElement.ControlType.SPEED, stringResolver.getString(R.string.speed), Integer.valueOf(R.drawable.ic_24_main_screen_speed), Integer.valueOf(R.drawable.ic_24_main_screen_speed_white), null, false, false, true, 112), new ControlElement(ControlElement.ControlType.REVERSE, stringResolver.getString(R.string.reverse), Integer.valueOf(R.drawable.ic_24_main_screen_reverse), Integer.valueOf(R.drawable.ic_24_main_screen_reverse_white), null, false, false, true, 112)});
        } else {
            // With no resolver, h_2.a gets the parameter name, and if it returns, throw null
            // raises a NullPointerException, so no instance is built.
            h_2.a("resourceManager");
            throw null;
        }
    }

    /**
     * Returns the position of the first entry whose isActive is set, or -1 when none is; with only
     * speed active this gives 3.
     */
    public final int findSelectedIndex() {
        Iterator<ControlElement> it = this.actions.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (it.next().isActive) {
                return i;
            }
            i++;
        }
        return -1;
    }
}
