package app.ui.controls;

import app.analytics.StringResolver;
import app.edit.option.SpeedOptions;
import app.editor.tools.SpeedToolPresenter;

import j.b.a.h_2;

import java.util.ArrayList;
import java.util.List;

public class TrackPresenterBinder extends h_2<TrackFragment> {

    @Override
    public List<j.b.a.l.a<TrackFragment>> a() {
        List<j.b.a.l.a<TrackFragment>> binders = new ArrayList<>(1);
        binders.add(new TrackPresenterProvider());
        return binders;
    }

    public class TrackPresenterProvider extends j.b.a.l.a<TrackFragment> {

        public TrackPresenterProvider() {
            // The key "presenter" names the field that a(TrackFragment, ...) assigns.
            super("presenter", null, SpeedToolPresenter.class);
        }

        @Override
        public j.b.a.e_2 a(TrackFragment target) {

            // One resolver is shared by the options and the presenter.
            StringResolver linkedString = new StringResolver(target.requireContext());
            SpeedOptions speedOptions = new SpeedOptions(linkedString);
            // videoItemPresenterHolder and videoPlayer are read now and must already be set.
            return new SpeedToolPresenter(target.videoItemPresenterHolder, target.videoPlayer,
                    linkedString, speedOptions);
        }

        @Override
        public void a(TrackFragment o, j.b.a.e_2 presenter) {
            // Any presenter that is not a SpeedToolPresenter fails this cast.
            o.presenter = (SpeedToolPresenter) presenter;
        }
    }
}
