/*
 * Lets the MVP library create the silence-tool presenter for SettingsFragment and inject it. There
 * is one field descriptor, creation is handed to the fragment's createPresenter(), and bind writes
 * the result into the fragment's presenter field.
 */
package app.ui.controls;

import app.editor.tools.SilenceToolPresenter;

import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterField;

public class SettingsPresenterBinder extends PresenterBinder<SettingsFragment> {

    @Override
    public List<PresenterField<SettingsFragment>> getPresenterFields() {
        List<PresenterField<SettingsFragment>> binders = new ArrayList<>(1);
        binders.add(new SettingsPresenterProvider());
        return binders;
    }

    public class SettingsPresenterProvider extends PresenterField<SettingsFragment> {

        public SettingsPresenterProvider() {
            // The key "presenter" names the field that bind(SettingsFragment, ...) assigns.
            super("presenter", null, SilenceToolPresenter.class);
        }

        @Override
        public MvpPresenter providePresenter(SettingsFragment target) {
            return target.createPresenter();
        }

        @Override
        public void bind(SettingsFragment o, MvpPresenter presenter) {
            // The cast assumes the library passes back the presenter this field created; any other
            // type throws a ClassCastException.
            o.presenter = (SilenceToolPresenter) presenter;
        }
    }
}
