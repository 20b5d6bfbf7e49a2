package app.ui.controls;

import app.editor.tools.RotateToolPresenter;

import j.b.a.h_2;

import java.util.ArrayList;
import java.util.List;

public class PlayerPresenterBinder extends h_2<PlayerFragment> {

    @Override
    public List<j.b.a.l.a<PlayerFragment>> a() {
        List<j.b.a.l.a<PlayerFragment>> binders = new ArrayList<>(1);
        binders.add(new PlayerPresenterProvider());
        return binders;
    }

    public class PlayerPresenterProvider extends j.b.a.l.a<PlayerFragment> {

        public PlayerPresenterProvider() {
            // The key "presenter" names the field that a(PlayerFragment, ...) assigns.
            super("presenter", null, RotateToolPresenter.class);
        }

        @Override
        public j.b.a.e_2 a(PlayerFragment target) {
            // Creation is left to the fragment, which reads its videoPlayer at this moment.
            return target.createPresenter();
        }

        @Override
        public void a(PlayerFragment o, j.b.a.e_2 presenter) {
            o.presenter = (RotateToolPresenter) presenter;
        }
    }
}
