/*
 * Keeps picked photos in insertion order and matches them by imagePath through h_2.a, not by
 * object identity. add goes through the interface's default body, which calls contains first, so a
 * second photo whose path is already stored is ignored. remove drops only the first path match.
 * Each operation casts its argument to SelectPhoto, so other SelectItem types raise
 * ClassCastException, and a null argument ends in throw null.
 */
package app.media.picked.list;

import app.editor.select.SelectItem;
import app.editor.select.SelectPhoto;
import app.media.picked.SelectionSet;


import java.util.ArrayList;
import java.util.Iterator;

import l.u.c.h_2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class SelectedItemList implements SelectionSet {
    /**
     * Live backing list: getItems returns it as is, and the default add appends to it.
     */
    public final ArrayList<SelectPhoto> items = new ArrayList<>();

    @Override // app.media.picked.SelectionSet
    public boolean remove(SelectItem item) {
        SelectPhoto selectPhoto = (SelectPhoto) item;
        Object match;
        if (selectPhoto == null) {
            h_2.a("item");
            throw null;
        }
        // Find the first entry with the same image path
        Iterable<SelectPhoto> iterable = this.items;
        Iterator<SelectPhoto> iterator = iterable.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            if (h_2.a((Object) ((SelectPhoto) match).imagePath, (Object) selectPhoto.imagePath)) {
                break;
            }
        }
        // With no match, match stays null and remove(null) is asked of the list, which returns
        // false unless the list holds a null entry.
        return TypeIntrinsics.asMutableCollection(iterable).remove(match);
    }

    @Override // app.media.picked.SelectionSet
    public boolean contains(SelectItem item) {
        SelectPhoto selectPhoto = (SelectPhoto) item;
        int foundIndex;
        if (selectPhoto != null) {
            ArrayList<SelectPhoto> list = this.items;
            Iterator<SelectPhoto> iterator = list.iterator();
            // The index is counted only to tell found from not found (-1); for example, a match in
            // the third entry gives 2 and the method returns true.
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    foundIndex = -1;
                    break;
                } else if (h_2.a((Object) iterator.next().imagePath, (Object) selectPhoto.imagePath)) {
                    foundIndex = index;
                    break;
                } else {
                    index++;
                }
            }
            if (foundIndex != -1) {
                return true;
            }
            return false;
        }
        h_2.a("item");
        throw null;
    }

    @Override // app.media.picked.SelectionSet
    public void add(SelectItem item) {
        SelectPhoto selectPhoto = (SelectPhoto) item;
        if (selectPhoto != null) {
            SelectionSet.DefaultImpls.add(this, selectPhoto);
        } else {
            h_2.a("item");
            throw null;
        }
    }

    @Override // app.media.picked.SelectionSet
    public ArrayList<SelectPhoto> getItems() {
        return this.items;
    }
}
