package editor.presenter;

import app.gallery.PremiumPresenter;

import java.util.ArrayList;
import java.util.List;

import movie.edit.pro.racom.ui.activity.PremiumActivity;

public class PremiumPresenterProvider extends j.b.a.h_2<PremiumActivity> {
    @Override
    public List<j.b.a.l.a<PremiumActivity>> a() {
        final List<j.b.a.l.a<PremiumActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PremiumPresenterBinding());
        return presenters;
    }
    
    /**
     * Binds PremiumActivity.presenter as a PremiumPresenter. The read side calls createPresenter
     * instead of returning the field.
     */
    public class PremiumPresenterBinding extends j.b.a.l.a {
        @Override
        public void a(final Object target, final j.b.a.e_2 presenter) {
            ((PremiumActivity) target).presenter = (PremiumPresenter) presenter;
        }
        
        @Override
        public j.b.a.e_2 a(final Object target) {
            return ((PremiumActivity) target).createPresenter();
        }
        
        /**
         * "presenter" is the name of the field the setter writes.
         */
        public PremiumPresenterBinding() {
            super("presenter", null, PremiumPresenter.class);
        }
    }
}
