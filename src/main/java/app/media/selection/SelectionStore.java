/*
 * Holds a mutable list of SelectPhoto items that is empty at construction; the class has no
 * methods.
 */
package app.media.selection;

import app.editor.select.SelectPhoto;

import java.util.ArrayList;

public final class SelectionStore implements SelectionMarker {
    public final ArrayList<SelectPhoto> items = new ArrayList<>();
}
