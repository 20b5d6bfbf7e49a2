/*
 * Tells the MVP binder how to create and attach the single VideoPlayerPresenter of a
 * TrimmerFragment: providePresenter builds it, and bind stores it in the fragment's presenter
 * field.
 */
package app.editor.items;

import app.video.player.VideoPlayerPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

public class TrimmerPresenterFactory extends PresenterBinder<TrimmerFragment> {

    @Override
    public List<PresenterField<TrimmerFragment>> getPresenterFields() {
        List<PresenterField<TrimmerFragment>> list = new ArrayList<>(1);
        list.add(new TrimmerPresenterBinding());
        return list;
    }

    public class TrimmerPresenterBinding extends PresenterField {

        @Override
        public void bind(Object obj, MvpPresenter presenter) {
            ((TrimmerFragment) obj).presenter = (VideoPlayerPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object obj) {
            TrimmerFragment targetRef = (TrimmerFragment) obj;
            // The fragment's videoPlayer and videoItemPresenterHolder are read when the presenter
            // is created, so they must be set beforehand; null values pass through unchecked.
            return new VideoPlayerPresenter(targetRef.videoPlayer, targetRef.videoItemPresenterHolder);
        }

        public TrimmerPresenterBinding() {
            super("presenter", null, VideoPlayerPresenter.class);
        }
    }
}
