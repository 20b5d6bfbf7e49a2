package editor.presenter;

import app.slideshow.SlideshowPresenter;
import app.photo.order.PhotoOrderPresenter;

import java.util.ArrayList;
import java.util.List;

import movie.edit.pro.racom.ui.activity.PhotoOrderActivity;

/**
 * Supplies two bindings for PhotoOrderActivity. Unlike the editor bindings, the read side calls
 * create methods on the activity instead of getters.
 */
public class PhotoOrderPresenterProvider extends j.b.a.h_2<PhotoOrderActivity> {
    @Override
    public List<j.b.a.l.a<PhotoOrderActivity>> a() {
        final List<j.b.a.l.a<PhotoOrderActivity>> presenters;
        (presenters = new ArrayList<>(2)).add(new PhotoOrderPresenterBinding());
        presenters.add(new SlideshowCreatorPresenterBinding());
        return presenters;
    }
    
    public class SlideshowCreatorPresenterBinding extends j.b.a.l.a {
        @Override
        public void a(final Object target, final j.b.a.e_2 presenter) {
            ((PhotoOrderActivity) target).slideshowCreatorPresenter
                    = (SlideshowPresenter) presenter;
        }
        
        @Override
        public j.b.a.e_2 a(final Object target) {
            // Reading goes through createSlideshowCreatorPresenter. The field assigned by the
            // setter is not returned here.
            return ((PhotoOrderActivity) target).createSlideshowCreatorPresenter();
        }
        
        public SlideshowCreatorPresenterBinding() {
            super("slideshowCreatorPresenter", null, SlideshowPresenter.class);
        }
    }
    
    public class PhotoOrderPresenterBinding extends j.b.a.l.a {
        @Override
        public void a(final Object target, final j.b.a.e_2 presenter) {
            ((PhotoOrderActivity) target).photoOrderPresenter = (PhotoOrderPresenter) presenter;
        }
        
        @Override
        public j.b.a.e_2 a(final Object target) {
            // Reading goes through createPhotoOrderPresenter, not the photoOrderPresenter field.
            return ((PhotoOrderActivity) target).createPhotoOrderPresenter();
        }
        
        public PhotoOrderPresenterBinding() {
            super("photoOrderPresenter", null, PhotoOrderPresenter.class);
        }
    }
}
