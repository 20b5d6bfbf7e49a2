package editor.presenter;

import app.slideshow.editor.EditorPresenter;

import java.util.ArrayList;
import java.util.List;

import movie.edit.pro.racom.ui.activity.StartActivity;

public class StartPresenterProvider extends j.b.a.h_2<StartActivity> {
    @Override
    public List<j.b.a.l.a<StartActivity>> a() {
        final List<j.b.a.l.a<StartActivity>> presenters = new ArrayList<>(1);
        presenters.add(new StartPresenterBinding());
        return presenters;
    }
    
    /**
     * Binds StartActivity.presenter as the start EditorPresenter. The read side calls
     * createPresenter instead of returning the field.
     */
    public class StartPresenterBinding extends j.b.a.l.a {
        @Override
        public void a(final Object target, final j.b.a.e_2 presenter) {
            ((StartActivity) target).presenter = (EditorPresenter) presenter;
        }
    
        @Override
        public j.b.a.e_2 a(final Object target) {
            return ((StartActivity) target).createPresenter();
        }
        
        /**
         * "presenter" is the name of the field the setter writes.
         */
        public StartPresenterBinding() {
            super("presenter", null, EditorPresenter.class);
        }
    }
}
