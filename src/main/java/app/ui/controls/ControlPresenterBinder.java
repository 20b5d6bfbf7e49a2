package app.ui.controls;

import app.analytics.StringResolver;
import app.edit.option.ReverseOptions;
import app.editor.tools.ReverseToolPresenter;

import j.b.a.h_2;

import java.util.ArrayList;
import java.util.List;

public class ControlPresenterBinder extends h_2<ControlFragment> {

    @Override
    public List<j.b.a.l.a<ControlFragment>> a() {
        // Exactly one provider, for the single presenter field.
        List<j.b.a.l.a<ControlFragment>> binders = new ArrayList<>(1);
        binders.add(new ControlPresenterProvider());
        return binders;
    }

    public class ControlPresenterProvider extends j.b.a.l.a<ControlFragment> {

        public ControlPresenterProvider() {
            // The key "presenter" matches the field that a(ControlFragment, ...) fills in.
            super("presenter", null, ReverseToolPresenter.class);
        }

        @Override
        public j.b.a.e_2 a(ControlFragment target) {

            // n0() and videoPlayer are read now, so both must be ready when the presenter is
            // created.
            StringResolver linkedString = new StringResolver(target.requireContext());
            ReverseOptions reverseOptions = new ReverseOptions(linkedString);
            return new ReverseToolPresenter(target.videoPlayer, reverseOptions);
        }

        @Override
        public void a(ControlFragment o, j.b.a.e_2 presenter) {
            // Any presenter that is not a ReverseToolPresenter fails this cast.
            o.presenter = (ReverseToolPresenter) presenter;
        }
    }
}
