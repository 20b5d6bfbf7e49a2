/*
 * Tells the MVP binder how to create and attach the three presenters of a VideosFragment. Each
 * binding pairs providePresenter, which builds a presenter from the fragment's current state, with
 * bind, which writes the result into the matching fragment field. The list holds the main videos
 * presenter, the settings dialog presenter and the add presenter, in that order. Both the main and
 * add presenters need the fragment's videoDataSource set before they are created.
 */
package app.editor.items;

import android.content.Context;

import app.analytics.AnalyticsLogger;
import app.analytics.PictureFileManager;
import app.editor.interactor.VideoSource;
import app.player.TimelineController;
import app.video.metadata.VideoMetadataRetriever;
import app.video.player.VideoPresenter;
import app.video.player.VideoScreenPresenter;
import app.video.player.VideoSettingsPresenter;
import app.video.thumbnail.VideoThumbnailGenerator;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

public class VideosPresenterFactory extends PresenterBinder<VideosFragment> {

    @Override
    public List<PresenterField<VideosFragment>> getPresenterFields() {
        // Capacity three matches the three bindings added below.
        List<PresenterField<VideosFragment>> list = new ArrayList<>(3);
        list.add(new VideosPresenterBinding());
        list.add(new VideosDialogPresenterBinding());
        list.add(new VideosAddPresenterBinding());
        return list;
    }

    public class VideosAddPresenterBinding extends PresenterField {

        @Override
        public void bind(Object obj, MvpPresenter presenter) {
            ((VideosFragment) obj).videosAddPresenter = (VideoScreenPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object obj) {
            // The add presenter takes the fragment's video item controller and data source; a null
            // data source throws a NullPointerException through Kotlin's helper instead of
            // creating the presenter.
            VideosFragment object = (VideosFragment) obj;
            TimelineController videoItemController = object.getVideoItemController();
            VideoSource videoDataSource = object.videoDataSource;
            if (videoDataSource != null) {
                return new VideoScreenPresenter(videoItemController, videoDataSource);
            }
            Intrinsics.throwNpe();
            throw null;
        }

        public VideosAddPresenterBinding() {
            // The tag string matches the fragment field that bind fills.
            super("videosAddPresenter", null, VideoScreenPresenter.class);
        }
    }

    public class VideosDialogPresenterBinding extends PresenterField {

        @Override
        public void bind(Object obj, MvpPresenter presenter) {
            ((VideosFragment) obj).videosDialogPresenter = (VideoSettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object obj) {
            VideosFragment videosFragment = (VideosFragment) obj;
            // Built with no arguments, so it holds no reference to the fragment's state.
            return new VideoSettingsPresenter();
        }

        public VideosDialogPresenterBinding() {
            super("videosDialogPresenter", null, VideoSettingsPresenter.class);
        }
    }

    public class VideosPresenterBinding extends PresenterField {

        @Override
        public void bind(Object obj, MvpPresenter presenter) {
            ((VideosFragment) obj).videosPresenter = (VideoPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object obj) {
            // The main presenter combines the controller, the data source, a thumbnail generator
            // built on a metadata retriever and a picture file manager, and an analytics logger.
            VideosFragment object = (VideosFragment) obj;
            TimelineController fragment1 = object.videoItemController;
            VideoSource videoDataSource = object.videoDataSource;
            if (videoDataSource != null) {
                // requireContext() supplies the context for both the metadata retriever and the
                // file manager. A new AnalyticsLogger is made for each presenter.
                Context context = object.requireContext();
                return new VideoPresenter(fragment1, videoDataSource, new VideoThumbnailGenerator(new VideoMetadataRetriever(context), new PictureFileManager(object.requireContext())), new AnalyticsLogger());
            }
            // As with the add presenter, a missing data source stops creation by throwing.
            Intrinsics.throwNpe();
            throw null;
        }

        public VideosPresenterBinding() {
            super("videosPresenter", null, VideoPresenter.class);
        }
    }
}
