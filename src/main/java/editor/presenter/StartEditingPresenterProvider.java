package editor.presenter;

import app.presenter.startediting.StartEditingPresenter;

import java.util.ArrayList;
import java.util.List;

import movie.edit.pro.racom.ui.activity.StartEditingActivity;

public class StartEditingPresenterProvider extends j.b.a.h_2<StartEditingActivity> {
    @Override
    public List<j.b.a.l.a<StartEditingActivity>> a() {
        final List<j.b.a.l.a<StartEditingActivity>> presenters = new ArrayList<>(1);
        presenters.add(new StartEditingPresenterBinding());
        return presenters;
    }
    
    /**
     * Binds StartEditingActivity.presenter as a StartEditingPresenter. The read side calls
     * createPresenter instead of returning the field.
     */
    public class StartEditingPresenterBinding extends j.b.a.l.a {
        @Override
        public void a(final Object target, final j.b.a.e_2 presenter) {
            ((StartEditingActivity) target).presenter = (StartEditingPresenter) presenter;
        }
    
        @Override
        public j.b.a.e_2 a(final Object target) {
            return ((StartEditingActivity) target).createPresenter();
        }
        
        /**
         * "presenter" is the name of the field the setter writes.
         */
        public StartEditingPresenterBinding() {
            super("presenter", null, StartEditingPresenter.class);
        }
    }
}
