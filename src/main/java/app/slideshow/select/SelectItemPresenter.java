/*
 * Base presenter over a PagedDataSource; e() asks the source to load the page at position, which
 * starts at 1.
 */
package app.slideshow.select;

import app.editor.select.SelectItem;
import app.media.source.PagedDataSource;
import app.ui.base.BaseView;

import l.u.c.h_2;

import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.MvpPresenter;

public abstract class SelectItemPresenter<T extends BaseView, V extends SelectItem> extends MvpPresenter<T> {
    public final PagedDataSource<V> interactor;

    public int position = 1;
    public final int itemCount;

    @Override
    public void e() {
        this.interactor.loadPage(this.position);
    }

    public SelectItemPresenter(@NotNull PagedDataSource<V> selectItemInteractor) {
        super();
        if (selectItemInteractor == null) {
            h_2.a("selectItemInteractor");
            throw null;
        }
        this.interactor = selectItemInteractor;
        this.position = 1;
        // Read once after the null check, so later changes to the source's count do not reach
        // itemCount.
        this.itemCount = this.interactor.getCount();
    }
}
