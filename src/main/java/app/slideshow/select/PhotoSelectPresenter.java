/*
 * Shows SelectPhoto items from a PagedDataSource: a(view) sends the whole item list to h as
 * AdapterView2, while insertItem and refreshItem change one position in the source and resend only
 * that position's photo.
 */
package app.slideshow.select;

import app.editor.select.SelectPhoto;
import app.media.source.PagedDataSource;
import item.adapter.AdapterView2;
import com.arellomobile.mvp.MvpView;

import l.u.c.h_2;

import org.jetbrains.annotations.NotNull;

public final class PhotoSelectPresenter extends SelectItemPresenter {
    public final PagedDataSource<SelectPhoto> photoInteractor;

    @Override
    public void a(MvpView view) {
        super.a(view);
        ((AdapterView2)this.h).setAdapterData(this.photoInteractor.getItems());
    }

    public void insertItem(int position, @NotNull SelectPhoto item) {
        if (item == null) {
            h_2.a("item");
            throw null;
        }
        // interactor and photoInteractor are the same source object, so getItem below reads the
        // state unloadPage leaves; the view is updated only when it returns non-null.
        this.interactor.unloadPage(position);
        SelectPhoto newItem = this.photoInteractor.getItem(position);
        if (null != newItem) {
            ((AdapterView2)this.h).setAdapterItemAt(position, newItem);
        }

    }

    public void refreshItem(int position, @NotNull SelectPhoto item) {
        if (item == null) {
            h_2.a("item");
            throw null;
        }
        this.interactor.setItem(position, item);
        SelectPhoto newItem = this.photoInteractor.getItem(position);
        if (null != newItem) {
            ((AdapterView2)this.h).setAdapterItemAt(position, newItem);
        }

    }

    public PhotoSelectPresenter(@NotNull PagedDataSource selectPhotoInteractor) {
        // The superclass checks this source for null and reads its count first, so a null source
        // fails there under the name selectItemInteractor.
        super(selectPhotoInteractor);
        if (selectPhotoInteractor == null) {
            h_2.a("selectPhotoInteractor");
            throw null;
        }
        this.photoInteractor = selectPhotoInteractor;
    }
}
