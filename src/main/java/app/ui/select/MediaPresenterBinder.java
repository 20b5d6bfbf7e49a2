/*
 * Tells the MVP library how to build the video picker presenter for a SelectVideoFragment.
 * providePresenter wires a chain in which a query factory and provider, a metadata retriever and a
 * media resolver feed a VideoDataSource. That data source reports items through an
 * ItemSelectForwarder back to the fragment's presenter. bind then stores the result in the
 * fragment's presenter field.
 */
package app.ui.select;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;

import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

import app.media.source.video.VideoDataSource;
import app.slideshow.select.VideoSelectPresenter;
import app.video.content.MediaResolver;
import app.video.metadata.VideoMetadataRetriever;
import app.video.query.VideoQueryFactory;
import app.video.query.VideoQueryProvider;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterField;

public class MediaPresenterBinder extends PresenterBinder<SelectVideoFragment> {

    @Override
    public List<PresenterField<SelectVideoFragment>> getPresenterFields() {
        List<PresenterField<SelectVideoFragment>> binders = new ArrayList<>(1);
        binders.add(new MediaPresenterProvider());
        return binders;
    }

    public class MediaPresenterProvider extends PresenterField<SelectVideoFragment> {

        public MediaPresenterProvider() {
            // The key "presenter" names the field that bind(SelectVideoFragment, ...) assigns.
            super("presenter", null, VideoSelectPresenter.class);
        }

        @Override
        public MvpPresenter providePresenter(SelectVideoFragment target) {

            // getActivity() is read twice. If it is null, context and contentResolver are both null
            // and passed on as such.
            Activity activity = target.getActivity();
            Context context = activity != null ? activity.getApplicationContext() : null;
            activity = target.getActivity();
            ContentResolver contentResolver = activity != null ? activity.getContentResolver() : null;
            // The forwarder keeps the fragment, so the data source's callbacks go through the
            // fragment's getPresenter().
            ItemSelectForwarder itemSelectForwarder = new ItemSelectForwarder(target);
            // The query and metadata objects receive the application-wide context rather than the
            // activity itself.
            VideoQueryFactory videoQueryFactory = new VideoQueryFactory(context);
            VideoQueryProvider videoQueryProvider = new VideoQueryProvider(context, videoQueryFactory);
            VideoMetadataRetriever videoMetadataRetriever = new VideoMetadataRetriever(context);
            MediaResolver mediaResolver = new MediaResolver(contentResolver);
            // The forwarder is passed in last. Everything here is built anew on each call, so each
            // presenter gets its own chain.
            VideoDataSource videoDataSource = new VideoDataSource(videoQueryProvider, videoMetadataRetriever, mediaResolver, itemSelectForwarder);
            return new VideoSelectPresenter(videoDataSource);
        }

        @Override
        public void bind(SelectVideoFragment o, MvpPresenter presenter) {
            o.presenter = (VideoSelectPresenter) presenter;
        }
    }
}
