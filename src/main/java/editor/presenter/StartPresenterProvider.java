/*
 * Gives Moxy one binding for StartActivity that places an app.slideshow.editor.EditorPresenter in
 * the activity's presenter field, built by the activity's createPresenter.
 */
package editor.presenter;

import app.slideshow.editor.EditorPresenter;

import java.util.ArrayList;
import java.util.List;

import movie.edit.pro.racom.ui.activity.StartActivity;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

public class StartPresenterProvider extends PresenterBinder<StartActivity> {
    @Override
    public List<PresenterField<StartActivity>> getPresenterFields() {
        // The list has one element, so this binder manages only the presenter field.
        final List<PresenterField<StartActivity>> presenters = new ArrayList<>(1);
        presenters.add(new StartPresenterBinding());
        return presenters;
    }
    
    /**
     * Binds StartActivity.presenter as the start EditorPresenter. The read side calls
     * createPresenter instead of returning the field.
     */
    public class StartPresenterBinding extends PresenterField {
        @Override
        public void bind(final Object target, final MvpPresenter presenter) {
            ((StartActivity) target).presenter = (EditorPresenter) presenter;
        }
    
        @Override
        public MvpPresenter providePresenter(final Object target) {
            return ((StartActivity) target).createPresenter();
        }
        
        public StartPresenterBinding() {
            // The class passed here must be the same slideshow EditorPresenter type that bind
            // casts to.
            super("presenter", null, EditorPresenter.class);
        }
    }
}
