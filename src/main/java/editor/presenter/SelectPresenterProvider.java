/*
 * Gives Moxy one binding for SelectActivity: the activity's createPresenter supplies a
 * MediaPickerPresenter, and bind casts it and stores it in the activity's presenter field.
 */
package editor.presenter;

import app.editor.presenter.MediaPickerPresenter;

import java.util.ArrayList;
import java.util.List;

import movie.edit.pro.racom.ui.activity.SelectActivity;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

public class SelectPresenterProvider extends PresenterBinder<SelectActivity> {
    @Override
    public List<PresenterField<SelectActivity>> getPresenterFields() {
        // The capacity of 1 matches the single binding added below.
        final List<PresenterField<SelectActivity>> presenters = new ArrayList<>(1);
        presenters.add(new SelectPresenterBinding());
        return presenters;
    }
    
    public class SelectPresenterBinding extends PresenterField {
        @Override
        public void bind(final Object target, final MvpPresenter presenter) {
            ((SelectActivity) target).presenter = (MediaPickerPresenter) presenter;
        }
    
        @Override
        public MvpPresenter providePresenter(final Object target) {
            return ((SelectActivity) target).createPresenter();
        }
        
        public SelectPresenterBinding() {
            super("presenter", null, MediaPickerPresenter.class);
        }
    }
}
