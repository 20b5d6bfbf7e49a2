/*
 * Tells the MVP library how to build the photo picker presenter for a SelectPhotoFragment.
 * providePresenter builds a query factory and provider, then joins them with the fragment's
 * itemLoader and an ItemClickForwarder into a PhotoDataSource. That data source is wrapped in a
 * PhotoSelectPresenter, and bind stores it in the fragment's presenter field.
 */
package app.ui.select;

import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

import app.media.source.photo.PhotoDataSource;
import app.photo.query.PhotoQueryFactory;
import app.photo.query.PhotoQueryProvider;
import app.slideshow.select.PhotoSelectPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterField;

public class SelectPresenterBinder extends PresenterBinder<SelectPhotoFragment> {

    @Override
    public List<PresenterField<SelectPhotoFragment>> getPresenterFields() {
        List<PresenterField<SelectPhotoFragment>> binders = new ArrayList<>(1);
        binders.add(new SelectPresenterProvider());
        return binders;
    }

    public class SelectPresenterProvider extends PresenterField<SelectPhotoFragment> {

        public SelectPresenterProvider() {
            // The key "presenter" names the field that bind(SelectPhotoFragment, ...) assigns.
            super("presenter", null, PhotoSelectPresenter.class);
        }

        @Override
        public MvpPresenter providePresenter(SelectPhotoFragment target) {

            // Both query objects take requireContext() as it is at creation.
            PhotoQueryFactory photoQueryFactory = new PhotoQueryFactory(target.requireContext());
            PhotoQueryProvider photoQueryProvider = new PhotoQueryProvider(target.requireContext(), photoQueryFactory);
            // itemLoader is read from the fragment now, so it must be assigned before the library
            // creates the presenter; assigning the field later does not reach this data source.
            PhotoDataSource photoDataSource = new PhotoDataSource(photoQueryProvider,
                    target.itemLoader,
                    new ItemClickForwarder(target));
            return new PhotoSelectPresenter(photoDataSource);
        }

        @Override
        public void bind(SelectPhotoFragment o, MvpPresenter presenter) {
            o.presenter = (PhotoSelectPresenter) presenter;
        }
    }
}
