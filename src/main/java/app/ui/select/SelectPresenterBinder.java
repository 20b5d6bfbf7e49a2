package app.ui.select;

import j.b.a.h_2;

import java.util.ArrayList;
import java.util.List;

import app.media.source.photo.PhotoDataSource;
import app.photo.query.PhotoQueryFactory;
import app.photo.query.PhotoQueryProvider;
import app.slideshow.select.PhotoSelectPresenter;

public class SelectPresenterBinder extends h_2<SelectPhotoFragment> {

    @Override
    public List<j.b.a.l.a<SelectPhotoFragment>> a() {
        List<j.b.a.l.a<SelectPhotoFragment>> binders = new ArrayList<>(1);
        binders.add(new SelectPresenterProvider());
        return binders;
    }

    public class SelectPresenterProvider extends j.b.a.l.a<SelectPhotoFragment> {

        public SelectPresenterProvider() {
            // The key "presenter" names the field that a(SelectPhotoFragment, ...) assigns.
            super("presenter", null, PhotoSelectPresenter.class);
        }

        @Override
        public j.b.a.e_2 a(SelectPhotoFragment target) {

            // Both query objects take n0() as it is at creation.
            PhotoQueryFactory photoQueryFactory = new PhotoQueryFactory(target.requireContext());
            PhotoQueryProvider photoQueryProvider = new PhotoQueryProvider(target.requireContext(), photoQueryFactory);
            // itemLoader is passed as it is now. Item callbacks come back through the forwarder to
            // this target's presenter.
            PhotoDataSource photoDataSource = new PhotoDataSource(photoQueryProvider,
                    target.itemLoader,
                    new ItemClickForwarder(target));
            return new PhotoSelectPresenter(photoDataSource);
        }

        @Override
        public void a(SelectPhotoFragment o, j.b.a.e_2 presenter) {
            // Any presenter that is not a PhotoSelectPresenter fails this cast.
            o.presenter = (PhotoSelectPresenter) presenter;
        }
    }
}
