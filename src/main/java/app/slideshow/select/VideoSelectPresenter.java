/*
 * Shows SelectVideo items from a PagedDataSource: a(view) sends the whole item list to h as
 * ItemView, while insertItem and refreshItem change one position in the source and resend only
 * that position's video.
 */
package app.slideshow.select;

import app.editor.select.SelectVideo;
import app.media.source.PagedDataSource;
import item.adapter.ItemView;
import com.arellomobile.mvp.MvpView;

import l.u.c.h_2;

import org.jetbrains.annotations.NotNull;

public final class VideoSelectPresenter extends SelectItemPresenter {
    public final PagedDataSource<SelectVideo> videoInteractor;

    @Override
    public void a(MvpView view) {
        super.a(view);
        ((ItemView)this.h).setItemData(this.videoInteractor.getItems());
    }

    public void insertItem(int position, @NotNull SelectVideo item) {
        if (item == null) {
            h_2.a("item");
            throw null;
        }
        // interactor and videoInteractor are the same source object, so getItem below sees the
        // result of unloadPage; the view is updated only when it returns non-null.
        this.interactor.unloadPage(position);
        SelectVideo newItem = this.videoInteractor.getItem(position);
        if (null != newItem) {
            ((ItemView)this.h).setItemAt(position, newItem);
        }

    }

    public void refreshItem(int position, @NotNull SelectVideo item) {
        if (item == null) {
            h_2.a("item");
            throw null;
        }
        this.interactor.setItem(position, item);
        SelectVideo newItem = this.videoInteractor.getItem(position);
        if (null != newItem) {
            ((ItemView)this.h).setItemAt(position, newItem);
        }

    }

    public VideoSelectPresenter(@NotNull PagedDataSource selectVideoInteractor) {
        // A null source fails first in the superclass's check, under the name
        // selectItemInteractor, before this check runs.
        super(selectVideoInteractor);
        if (selectVideoInteractor == null) {
            h_2.a("selectVideoInteractor");
            throw null;
        }
        this.videoInteractor = selectVideoInteractor;
    }
}
