/*
 * Adapts the ItemCallback interface to a SelectPhotoFragment, turning each callback into an insert
 * of the SelectPhoto at the given position on the fragment's presenter.
 */
package app.ui.select;

import l.u.c.h_2;

import app.editor.select.SelectPhoto;
import app.ui.callback.ItemCallback;

public final class ItemClickForwarder implements ItemCallback {

    public final SelectPhotoFragment owner;

    public ItemClickForwarder(SelectPhotoFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onItemChanged(int position, Object item) {

        SelectPhoto photo = (SelectPhoto) item;
        if (photo == null) {
            h_2.a("item");
            throw null;
        }

        owner.getPresenter().insertItem(position, photo);
    }
}
