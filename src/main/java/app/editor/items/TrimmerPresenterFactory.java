package app.editor.items;

import app.video.player.VideoPlayerPresenter;

import java.util.ArrayList;
import java.util.List;

public class TrimmerPresenterFactory extends j.b.a.h_2<TrimmerFragment> {

    @Override
    public List<j.b.a.l.a<TrimmerFragment>> a() {
        // A single binding, which fills TrimmerFragment.presenter.
        List<j.b.a.l.a<TrimmerFragment>> list = new ArrayList<>(1);
        list.add(new TrimmerPresenterBinding());
        return list;
    }

    public class TrimmerPresenterBinding extends j.b.a.l.a {

        @Override
        public void a(Object obj, j.b.a.e_2 presenter) {
            ((TrimmerFragment) obj).presenter = (VideoPlayerPresenter) presenter;
        }

        @Override
        public j.b.a.e_2 a(Object obj) {
            TrimmerFragment targetRef = (TrimmerFragment) obj;
            // Uses videoPlayer and videoItemPresenterHolder as they are at this moment, so they
            // must be set before the presenter is created.
            return new VideoPlayerPresenter(targetRef.videoPlayer, targetRef.videoItemPresenterHolder);
        }

        public TrimmerPresenterBinding() {
            super("presenter", null, VideoPlayerPresenter.class);
        }
    }
}
