/*
 * Adapts the ItemCallback interface to a SelectVideoFragment, turning each callback into an insert
 * of the SelectVideo at the given position on the fragment's presenter.
 */
package app.ui.select;

import l.u.c.h_2;

import app.editor.select.SelectVideo;
import app.ui.callback.ItemCallback;

public final class ItemSelectForwarder implements ItemCallback {

    public final SelectVideoFragment owner;

    public ItemSelectForwarder(SelectVideoFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onItemChanged(int position, Object item) {

        SelectVideo video = (SelectVideo) item;
        if (video == null) {
            h_2.a("item");
            throw null;
        }

        owner.getPresenter().insertItem(position, video);
    }
}
