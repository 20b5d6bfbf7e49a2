package editor.presenter;

import app.editor.presenter.MediaPickerPresenter;

import java.util.ArrayList;
import java.util.List;

import movie.edit.pro.racom.ui.activity.SelectActivity;

public class SelectPresenterProvider extends j.b.a.h_2<SelectActivity> {
    @Override
    public List<j.b.a.l.a<SelectActivity>> a() {
        final List<j.b.a.l.a<SelectActivity>> presenters = new ArrayList<>(1);
        presenters.add(new SelectPresenterBinding());
        return presenters;
    }
    
    /**
     * Binds SelectActivity.presenter as a MediaPickerPresenter. The read side calls
     * createPresenter instead of returning the field.
     */
    public class SelectPresenterBinding extends j.b.a.l.a {
        @Override
        public void a(final Object target, final j.b.a.e_2 presenter) {
            ((SelectActivity) target).presenter = (MediaPickerPresenter) presenter;
        }
    
        @Override
        public j.b.a.e_2 a(final Object target) {
            return ((SelectActivity) target).createPresenter();
        }
        
        /**
         * "presenter" is the name of the field the setter writes.
         */
        public SelectPresenterBinding() {
            super("presenter", null, MediaPickerPresenter.class);
        }
    }
}
