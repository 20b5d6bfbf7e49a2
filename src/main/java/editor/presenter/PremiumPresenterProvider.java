/*
 * Gives Moxy a single binding for PremiumActivity: providePresenter gets a PremiumPresenter from
 * the activity's createPresenter, and bind stores it in the activity's presenter field.
 */
package editor.presenter;

import app.gallery.PremiumPresenter;

import java.util.ArrayList;
import java.util.List;

import movie.edit.pro.racom.ui.activity.PremiumActivity;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

public class PremiumPresenterProvider extends PresenterBinder<PremiumActivity> {
    @Override
    public List<PresenterField<PremiumActivity>> getPresenterFields() {
        // The one-element list holds the only binding this activity has.
        final List<PresenterField<PremiumActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PremiumPresenterBinding());
        return presenters;
    }
    
    public class PremiumPresenterBinding extends PresenterField {
        @Override
        public void bind(final Object target, final MvpPresenter presenter) {
            ((PremiumActivity) target).presenter = (PremiumPresenter) presenter;
        }
        
        @Override
        public MvpPresenter providePresenter(final Object target) {
            return ((PremiumActivity) target).createPresenter();
        }
        
        public PremiumPresenterBinding() {
            // The tag presenter is the same string used by the Select, StartEditing and Start
            // bindings, each for a different activity class.
            super("presenter", null, PremiumPresenter.class);
        }
    }
}
