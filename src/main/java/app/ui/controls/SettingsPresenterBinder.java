package app.ui.controls;

import app.editor.tools.SilenceToolPresenter;

import j.b.a.h_2;

import java.util.ArrayList;
import java.util.List;

public class SettingsPresenterBinder extends h_2<SettingsFragment> {

    @Override
    public List<j.b.a.l.a<SettingsFragment>> a() {
        List<j.b.a.l.a<SettingsFragment>> binders = new ArrayList<>(1);
        binders.add(new SettingsPresenterProvider());
        return binders;
    }

    public class SettingsPresenterProvider extends j.b.a.l.a<SettingsFragment> {

        public SettingsPresenterProvider() {
            // The key "presenter" names the field that a(SettingsFragment, ...) assigns.
            super("presenter", null, SilenceToolPresenter.class);
        }

        @Override
        public j.b.a.e_2 a(SettingsFragment target) {
            // The fragment builds the presenter from its own fields as they are now.
            return target.createPresenter();
        }

        @Override
        public void a(SettingsFragment o, j.b.a.e_2 presenter) {
            o.presenter = (SilenceToolPresenter) presenter;
        }
    }
}
