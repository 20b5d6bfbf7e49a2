/*
 * Registers one presenter field with the MVP library for PlayerFragment. Creation is handed to the
 * fragment's own createPresenter(), and bind stores the result in its presenter field, so
 * getPresenter() works only after bind.
 */
package app.ui.controls;

import app.editor.tools.RotateToolPresenter;

import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterField;

public class PlayerPresenterBinder extends PresenterBinder<PlayerFragment> {

    @Override
    public List<PresenterField<PlayerFragment>> getPresenterFields() {
        List<PresenterField<PlayerFragment>> binders = new ArrayList<>(1);
        binders.add(new PlayerPresenterProvider());
        return binders;
    }

    public class PlayerPresenterProvider extends PresenterField<PlayerFragment> {

        public PlayerPresenterProvider() {
            // The key "presenter" names the field that bind(PlayerFragment, ...) assigns.
            super("presenter", null, RotateToolPresenter.class);
        }

        @Override
        public MvpPresenter providePresenter(PlayerFragment target) {
            // The constructor arguments stay in the fragment, and the presenter receives whatever
            // videoPlayer holds at this call.
            return target.createPresenter();
        }

        @Override
        public void bind(PlayerFragment o, MvpPresenter presenter) {
            o.presenter = (RotateToolPresenter) presenter;
        }
    }
}
