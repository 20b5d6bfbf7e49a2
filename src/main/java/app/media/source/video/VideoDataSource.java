/*
 * Pages device videos from the MediaStore into a growing list of SelectVideo items, 39 per page,
 * newest first. loadPage's result handler removes duplicate entries and wraps each VideoInfo in an
 * unselected SelectVideo. It appends these to videos, then starts two VideoDetailsTask threads
 * over the new items. Unlike the photo source, it does not skip already selected media, and the
 * handler makes no callback calls itself. getCount, getItem, setItem and unloadPage behave as in
 * the photo source.
 */
package app.media.source.video;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.editor.model.video.VideoInfo;
import app.editor.select.SelectItem;
import app.editor.select.SelectVideo;
import app.media.source.PagedDataSource;
import app.ui.callback.ItemCallback;
import app.video.metadata.VideoMetadataReader;
import app.video.query.VideoCursorCallback;
import app.video.query.VideoQueryProvider;
import app.video.thumbnail.VideoThumbnailCreator;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import l.u.c.h_2;
import kotlin.jvm.internal.Lambda;

public final class VideoDataSource implements PagedDataSource {
    /**
     * May be null; no method in this class reads it.
     */
    public final ItemCallback<SelectVideo> listener;
    public final VideoMetadataReader metaDataUtil;
    public final VideoQueryProvider repository;
    public final VideoThumbnailCreator thumbnailCreator;
    public final ArrayList<SelectVideo> videos;

    public VideoDataSource(VideoQueryProvider videoQueryProvider, VideoMetadataReader videoMetadataReader, VideoThumbnailCreator videoThumbnailCreator, ItemCallback<SelectVideo> itemCallback) {
        // The provider, metadata reader and thumbnail creator are checked in that order, and the
        // first null one ends in throw null after h_2.a gets its name. The callback may be null.
        if (videoQueryProvider == null) {
            h_2.a("selectVideoRepository");
            throw null;
        } else if (videoMetadataReader == null) {
            h_2.a("videoMetaDataUtil");
            throw null;
        } else if (videoThumbnailCreator != null) {
            this.repository = videoQueryProvider;
            this.metaDataUtil = videoMetadataReader;
            this.thumbnailCreator = videoThumbnailCreator;
            this.listener = itemCallback;
            this.videos = new ArrayList<>();
        } else {
            h_2.a("videoThumbnailCreator");
            throw null;
        }
    }

    @Override // app.media.source.PagedDataSource
    public SelectItem getItem(int position) {
        return (SelectVideo) PagedDataSource.DefaultImpls.getItem(this, position);
    }

    @Override // app.media.source.PagedDataSource
    public void loadPage(int page) {
        VideoQueryProvider videoQueryProvider = this.repository;
        final class ResultHandler extends Lambda implements Function1 {
            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object result) {
                List list = (List) result;
                if (list != null) {
                    // This is the length before appending; both detail tasks receive it as the
                    // index where the new items begin.
                    int size = VideoDataSource.this.videos.size();
                    // Drop duplicates while keeping the order
                    Iterable unique = CollectionsKt.toList(new LinkedHashSet(list));
                    // Uniqueness relies on VideoInfo's equals and hashCode; for example, [A, B, A]
                    // becomes [A, B].
                    Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(unique, 10));
                    for (Object info : unique) {
                        // Each video starts unselected, with null and 0L for the remaining
                        // arguments.
                        collection.add(new SelectVideo(false, null, (VideoInfo) info, 0L));
                    }
                    VideoDataSource.this.videos.addAll(collection);
                    // The threads start only after the items are appended, so the indexes from
                    // size onward already exist. Each thread gets a distinct first argument (0 or
                    // 1), the start index, this source and the new items, and both run alongside
                    // the caller.
                    new Thread(new VideoDetailsTask(0, size, VideoDataSource.this, collection)).start();
                    new Thread(new VideoDetailsTask(1, size, VideoDataSource.this, collection)).start();
                    return Unit.INSTANCE;
                }
                // A null result ends in throw null; an empty one appends nothing but still starts
                // both threads.
                h_2.a("result");
                throw null;
            }

            public ResultHandler() {
                super(1);
            }
        }
        ResultHandler resultHandler = new ResultHandler();
        // Without a provider context the handler gets an empty list, so nothing is added, yet both
        // detail threads still start over an empty collection.
        if (videoQueryProvider.context == null) {
            resultHandler.invoke(new ArrayList<>());
            return;
        }
        Context context = videoQueryProvider.factory.context;
        // Paging matches the photo source, with offset (page - 1) * 39, so page 2 skips 39 rows.
        // The id and duration columns are requested in addition to path and bucket name.
        Loader<Cursor> cursorLoader = context != null ? new CursorLoader(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "bucket_display_name", "_id", "duration"}, null, null, "date_added DESC LIMIT 39 OFFSET " + ((page - 1) * 39)) : null;
        if (cursorLoader != null) {
            // VideoCursorCallback is built with a fresh list and the handler, and it is registered
            // with the loader under id 0.
            cursorLoader.registerListener(0, new VideoCursorCallback(new ArrayList(), resultHandler));
            cursorLoader.startLoading();
            return;
        }
        // Reached when the factory holds no context; the outcome is the same empty result as
        // above.
        resultHandler.invoke(new ArrayList<>());
    }

    @Override // app.media.source.PagedDataSource
    public void setItem(int position, SelectItem item) {
        SelectVideo selectVideo = (SelectVideo) item;
        if (selectVideo != null) {
            // ArrayList.set throws IndexOutOfBoundsException for a position outside the current
            // list.
            PagedDataSource.DefaultImpls.setItem(this, position, selectVideo);
        } else {
            h_2.a("item");
            throw null;
        }
    }

    @Override // app.media.source.PagedDataSource
    public int getCount() {
        VideoQueryProvider videoQueryProvider = this.repository;
        Cursor cursor = null;
        int count = 0;
        if (videoQueryProvider.context != null) {
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            Context context = videoQueryProvider.factory.context;
            ContentResolver contentResolver;
            if (!(context == null || (contentResolver = context.getContentResolver()) == null)) {
                // Counts every row of the video table by id, with no selection filter.
                cursor = contentResolver.query(uri, new String[]{"_id"}, null, null, null);
            }
            if (cursor != null) {
                // With no context or no cursor, count stays 0, so the page count is 0.
                count = cursor.getCount();
                cursor.close();
            }
        }
        // A part page counts: 80 videos give 3 pages.
        return (int) Math.ceil(((double) count) / ((double) 39));
    }

    @Override // app.media.source.PagedDataSource
    public ArrayList<SelectVideo> getItems() {
        return this.videos;
    }

    @Override // app.media.source.PagedDataSource
    public void unloadPage(int page) {
        // The value is used as an index into videos: the video there is marked unselected, and an
        // index out of range does nothing.
        PagedDataSource.DefaultImpls.unloadPage(this, page);
    }
}
