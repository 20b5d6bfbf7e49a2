/*
 * Gives Moxy the two presenter bindings of PhotoOrderActivity, one for the photo order presenter
 * and one for the slideshow creator presenter. For each binding the library gets an instance from
 * an activity factory method through providePresenter, then bind casts it and stores it in the
 * matching activity field.
 */
package editor.presenter;

import app.slideshow.SlideshowPresenter;
import app.photo.order.PhotoOrderPresenter;

import java.util.ArrayList;
import java.util.List;

import movie.edit.pro.racom.ui.activity.PhotoOrderActivity;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

public class PhotoOrderPresenterProvider extends PresenterBinder<PhotoOrderActivity> {
    @Override
    public List<PresenterField<PhotoOrderActivity>> getPresenterFields() {
        final List<PresenterField<PhotoOrderActivity>> presenters;
        (presenters = new ArrayList<>(2)).add(new PhotoOrderPresenterBinding());
        presenters.add(new SlideshowCreatorPresenterBinding());
        return presenters;
    }
    
    /**
     * Stores a SlideshowPresenter from createSlideshowCreatorPresenter in the activity's
     * slideshowCreatorPresenter field.
     */
    public class SlideshowCreatorPresenterBinding extends PresenterField {
        @Override
        public void bind(final Object target, final MvpPresenter presenter) {
            ((PhotoOrderActivity) target).slideshowCreatorPresenter
                    = (SlideshowPresenter) presenter;
        }
        
        @Override
        public MvpPresenter providePresenter(final Object target) {
            return ((PhotoOrderActivity) target).createSlideshowCreatorPresenter();
        }
        
        public SlideshowCreatorPresenterBinding() {
            // The tag equals the field name that bind writes.
            super("slideshowCreatorPresenter", null, SlideshowPresenter.class);
        }
    }
    
    /**
     * Stores a PhotoOrderPresenter from createPhotoOrderPresenter in the photoOrderPresenter
     * field.
     */
    public class PhotoOrderPresenterBinding extends PresenterField {
        @Override
        public void bind(final Object target, final MvpPresenter presenter) {
            ((PhotoOrderActivity) target).photoOrderPresenter = (PhotoOrderPresenter) presenter;
        }
        
        @Override
        public MvpPresenter providePresenter(final Object target) {
            return ((PhotoOrderActivity) target).createPhotoOrderPresenter();
        }
        
        public PhotoOrderPresenterBinding() {
            super("photoOrderPresenter", null, PhotoOrderPresenter.class);
        }
    }
}
