/*
 * Lets the MVP library build the speed-tool presenter for a TrackFragment and inject it.
 * providePresenter assembles it from the fragment's context, video item holder and player, then
 * bind stores it in the fragment's presenter field.
 */
package app.ui.controls;

import app.analytics.StringResolver;
import app.edit.option.SpeedOptions;
import app.editor.tools.SpeedToolPresenter;

import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterField;

public class TrackPresenterBinder extends PresenterBinder<TrackFragment> {

    @Override
    public List<PresenterField<TrackFragment>> getPresenterFields() {
        List<PresenterField<TrackFragment>> binders = new ArrayList<>(1);
        binders.add(new TrackPresenterProvider());
        return binders;
    }

    public class TrackPresenterProvider extends PresenterField<TrackFragment> {

        public TrackPresenterProvider() {
            // The key "presenter" names the field that bind(TrackFragment, ...) assigns.
            super("presenter", null, SpeedToolPresenter.class);
        }

        @Override
        public MvpPresenter providePresenter(TrackFragment target) {

            // One resolver is shared, since the speed options and the presenter both receive this
            // same instance. requireContext() throws if the fragment is not attached, so creation
            // must happen while it is.
            StringResolver linkedString = new StringResolver(target.requireContext());
            SpeedOptions speedOptions = new SpeedOptions(linkedString);
            return new SpeedToolPresenter(target.videoItemPresenterHolder, target.videoPlayer,
                    linkedString, speedOptions);
        }

        @Override
        public void bind(TrackFragment o, MvpPresenter presenter) {
            o.presenter = (SpeedToolPresenter) presenter;
        }
    }
}
