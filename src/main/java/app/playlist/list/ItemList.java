/*
 * Keeps picked videos in an ArrayList and treats two entries as the same when their info.path
 * values are equal. remove and contains search by path, and add goes through SelectionSet's
 * default implementation. getItems returns the live list, so callers can change it directly. Each
 * method casts its argument to SelectVideo and throws ClassCastException for any other SelectItem.
 */
package app.playlist.list;

import app.editor.select.SelectItem;
import app.editor.select.SelectVideo;

import app.media.picked.SelectionSet;


import java.util.ArrayList;
import java.util.Iterator;

import l.u.c.h_2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ItemList implements SelectionSet {
    public final ArrayList<SelectVideo> items = new ArrayList<>();

    @Override
    public boolean remove(SelectItem selectItem) {
        if (selectItem == null) {
            h_2.a("item");
            throw null;
        }
        SelectVideo selectVideo = (SelectVideo) selectItem;
        SelectVideo found = null;
        for (SelectVideo item : this.items) {
            // Only the first entry with a matching path is removed; other entries with the same
            // path stay.
            if (h_2.a((Object) item.info.path, (Object) selectVideo.info.path)) {
                found = item;
                break;
            }
        }
        // When no path matches, found stays null, and remove(null) returns false unless the list
        // holds a null entry.
        return TypeIntrinsics.asMutableCollection(this.items).remove(found);
    }

    @Override
    public void add(SelectItem selectItem) {
        if (selectItem != null) {
            SelectionSet.DefaultImpls.add(this, (SelectVideo) selectItem);
        } else {
            h_2.a("item");
            throw null;
        }
    }

    @Override
    public boolean contains(SelectItem selectItem) {
        if (selectItem != null) {
            int i = 0;
            Iterator it = this.items.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Index -1 means no match; the index is used only for this test, so contains
                    // is true for any matching position.
                    i = -1;
                    break;
                } else if (h_2.a((Object) ((SelectVideo) it.next()).info.path, (Object) ((SelectVideo) selectItem).info.path)) {
                    break;
                } else {
                    i++;
                }
            }
            if (i != -1) {
                return true;
            }
            return false;
        }
        h_2.a("item");
        throw null;
    }

    @Override
    public ArrayList<SelectVideo> getItems() {
        return this.items;
    }
}
