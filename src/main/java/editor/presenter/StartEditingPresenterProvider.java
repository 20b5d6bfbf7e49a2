/*
 * Gives Moxy one binding for StartEditingActivity: providePresenter gets a StartEditingPresenter
 * from the activity's createPresenter, and bind stores it in the presenter field.
 */
package editor.presenter;

import app.presenter.startediting.StartEditingPresenter;

import java.util.ArrayList;
import java.util.List;

import movie.edit.pro.racom.ui.activity.StartEditingActivity;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

public class StartEditingPresenterProvider extends PresenterBinder<StartEditingActivity> {
    @Override
    public List<PresenterField<StartEditingActivity>> getPresenterFields() {
        // This binder returns exactly one field, so the activity has only this presenter managed
        // through it.
        final List<PresenterField<StartEditingActivity>> presenters = new ArrayList<>(1);
        presenters.add(new StartEditingPresenterBinding());
        return presenters;
    }
    
    public class StartEditingPresenterBinding extends PresenterField {
        @Override
        public void bind(final Object target, final MvpPresenter presenter) {
            ((StartEditingActivity) target).presenter = (StartEditingPresenter) presenter;
        }
    
        @Override
        public MvpPresenter providePresenter(final Object target) {
            return ((StartEditingActivity) target).createPresenter();
        }
        
        public StartEditingPresenterBinding() {
            // The presenter class passed here must match the cast in bind, or storing the
            // presenter fails with ClassCastException.
            super("presenter", null, StartEditingPresenter.class);
        }
    }
}
