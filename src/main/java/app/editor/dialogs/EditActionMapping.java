/*
 * Builds a table indexed by EditAction ordinal that numbers ROTATE, CUT, SILENCE, SET_SPEED and
 * REVERSE from 1 to 5; every other constant's entry stays 0.
 */
package app.editor.dialogs;

import app.common.EditAction;

public final class EditActionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] nArray = new int[EditAction.values().length];
        nArray[EditAction.ROTATE.ordinal()] = 1;
        nArray[EditAction.CUT.ordinal()] = 2;
        nArray[EditAction.SILENCE.ordinal()] = 3;
        nArray[EditAction.SET_SPEED.ordinal()] = 4;
        nArray[EditAction.REVERSE.ordinal()] = 5;
        $EnumSwitchMapping$0 = nArray;
    }
}
