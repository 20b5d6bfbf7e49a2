/*
 * Tells the MVP library how to build the reverse-tool presenter for a ControlFragment and inject
 * it. getPresenterFields returns a single field descriptor. The library calls providePresenter to
 * create a ReverseToolPresenter from the fragment's context and video player, then calls bind to
 * store it in the fragment's presenter field.
 */
package app.ui.controls;

import app.analytics.StringResolver;
import app.edit.option.ReverseOptions;
import app.editor.tools.ReverseToolPresenter;

import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterField;

public class ControlPresenterBinder extends PresenterBinder<ControlFragment> {

    @Override
    public List<PresenterField<ControlFragment>> getPresenterFields() {
        List<PresenterField<ControlFragment>> binders = new ArrayList<>(1);
        binders.add(new ControlPresenterProvider());
        return binders;
    }

    public class ControlPresenterProvider extends PresenterField<ControlFragment> {

        public ControlPresenterProvider() {
            // The key "presenter" matches the field that bind(ControlFragment, ...) fills in.
            super("presenter", null, ReverseToolPresenter.class);
        }

        @Override
        public MvpPresenter providePresenter(ControlFragment target) {

            // requireContext() and videoPlayer are read now, so both must be ready when the
            // presenter is created.
            StringResolver linkedString = new StringResolver(target.requireContext());
            // The string resolver and the options object belong to this presenter alone; a new
            // pair is made each time the library asks for a presenter.
            ReverseOptions reverseOptions = new ReverseOptions(linkedString);
            return new ReverseToolPresenter(target.videoPlayer, reverseOptions);
        }

        @Override
        public void bind(ControlFragment o, MvpPresenter presenter) {
            o.presenter = (ReverseToolPresenter) presenter;
        }
    }
}
