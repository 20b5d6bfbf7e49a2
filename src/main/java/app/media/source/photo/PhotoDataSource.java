/*
 * Pages device images from the MediaStore into a growing list of unselected SelectPhoto items, 39
 * per page, newest first. loadPage starts an asynchronous CursorLoader. Its result handler drops
 * paths already in the selected list, appends the rest to photos and reports each new index to the
 * item callback. getCount queries all image ids to work out how many pages exist, while getItem,
 * setItem and unloadPage use the interface's default bodies over photos. Results are appended at
 * the end of photos, not placed at their page's offset.
 */
package app.media.source.photo;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.editor.select.SelectItem;
import app.editor.select.SelectItemList;
import app.editor.select.SelectPhoto;
import app.media.source.PagedDataSource;
import app.photo.query.PhotoCursorCallback;
import app.photo.query.PhotoQueryProvider;
import app.ui.callback.ItemCallback;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import l.u.c.h_2;
import kotlin.jvm.internal.Lambda;

public final class PhotoDataSource implements PagedDataSource {
    /**
     * May be null; loaded items are then appended with no notification.
     */
    public final ItemCallback<SelectPhoto> listener;
    /**
     * Indexes reported to the callback are positions in this list; it grows only by appending in
     * loadPage, and setItem replaces entries in place.
     */
    public ArrayList<SelectPhoto> photos;
    /**
     * May be null or empty, in which case no loaded path is filtered out.
     */
    public final SelectItemList<SelectPhoto> selectedPhotos;
    public final PhotoQueryProvider repository;

    public PhotoDataSource(PhotoQueryProvider photoQueryProvider, SelectItemList<SelectPhoto> selectItemList, ItemCallback<SelectPhoto> itemCallback) {
        // Only the provider is checked; a null selection list or callback is accepted.
        if (photoQueryProvider == null) {
            h_2.a("selectPhotoRepository");
            throw null;
        }
        this.repository = photoQueryProvider;
        this.selectedPhotos = selectItemList;
        this.listener = itemCallback;
        this.photos = new ArrayList<>();
    }

    @Override // app.media.source.PagedDataSource
    public SelectItem getItem(int position) {
        return (SelectPhoto) PagedDataSource.DefaultImpls.getItem(this, position);
    }

    @Override // app.media.source.PagedDataSource
    public void loadPage(int chunk) {
        PhotoQueryProvider photoQueryProvider = this.repository;

        // Invoked with the rows the cursor callback collected, or with an empty list when no
        // loader is built; the argument is cast to a list of path strings.
        final class ResultHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                List paths;
                List list = (List) result;
                if (list == null) {
                    h_2.a("result");
                    throw null;
                }
                // This is the length before appending, so the new items occupy indexes size
                // through size + added - 1.
                int size = PhotoDataSource.this.photos.size();
                if (PhotoDataSource.this.selectedPhotos == null || PhotoDataSource.this.selectedPhotos.getList().isEmpty()) {
                    paths = list;
                } else {
                    // Skip paths that are already selected
                    Iterable<SelectPhoto> selected = PhotoDataSource.this.selectedPhotos.getList();
                    ArrayList selectedPaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                    for (SelectPhoto photo : selected) {
                        selectedPaths.add(photo.imagePath);
                    }
                    // Example: page paths [a, b, c] with b already selected leave [a, c];
                    // List.contains compares the strings with equals.
                    ArrayList remaining = new ArrayList<>();
                    for (Object path : list) {
                        if (!selectedPaths.contains((String) path)) {
                            remaining.add(path);
                        }
                    }
                    paths = remaining;
                }
                ArrayList<SelectPhoto> loaded = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paths, 10));
                for (String path : (Iterable<String>) paths) {
                    loaded.add(new SelectPhoto(path, false));
                }
                PhotoDataSource.this.photos.addAll(loaded);
                // Example: with 39 photos held and 37 paths left after filtering, end is 76, and
                // indexes 39 to 75 are each reported with their new photo.
                int end = loaded.size() + size;
                for (int index = size; index < end; index++) {
                    PhotoDataSource photoDataSource = PhotoDataSource.this;
                    ItemCallback<SelectPhoto> itemCallback = photoDataSource.listener;
                    if (itemCallback != null) {
                        itemCallback.onItemChanged(index, photoDataSource.photos.get(index));
                    }
                }
                return Unit.INSTANCE;
            }

            public ResultHandler() {
                super(1);
            }
        }
        ResultHandler resultHandler = new ResultHandler();
        // Without a context on the provider no query runs; the handler gets an empty list, so
        // photos stays unchanged and no callback fires.
        if (photoQueryProvider.context == null) {
            resultHandler.invoke(new ArrayList<>());
            return;
        }
        Context context = photoQueryProvider.factory.context;
        // LIMIT and OFFSET are appended to the sort order so the provider returns one page: page 1
        // reads rows 0 to 38, and page 3 skips 78 rows. Only the path and bucket name columns are
        // requested.
        Loader<Cursor> photoLoader = context != null ? new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "bucket_display_name"}, null, null, "date_added DESC LIMIT 39 OFFSET " + ((chunk - 1) * 39)) : null;
        if (photoLoader != null) {
            // PhotoCursorCallback is built with a fresh list and the handler, and it is registered
            // with the loader under id 0.
            photoLoader.registerListener(0, new PhotoCursorCallback(new ArrayList(), resultHandler));
            photoLoader.startLoading();
            return;
        }
        // Reached when the factory holds no context; the outcome is the same empty result as
        // above.
        resultHandler.invoke(new ArrayList<>());
    }

    @Override // app.media.source.PagedDataSource
    public void setItem(int position, SelectItem item) {
        SelectPhoto selectPhoto = (SelectPhoto) item;
        if (selectPhoto != null) {
            // ArrayList.set replaces in place and throws IndexOutOfBoundsException for a position
            // outside 0 to size - 1, unlike getItem, which returns null there.
            PagedDataSource.DefaultImpls.setItem(this, position, selectPhoto);
        } else {
            h_2.a("item");
            throw null;
        }
    }

    @Override // app.media.source.PagedDataSource
    public int getCount() {
        PhotoQueryProvider photoQueryProvider = this.repository;
        Cursor cursor = null;
        int count = 0;
        // Without a context, or when the query yields no cursor, count stays 0 and so does the
        // page count.
        if (photoQueryProvider.context != null) {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Context context = photoQueryProvider.factory.context;
            ContentResolver contentResolver;
            if (!(context == null || (contentResolver = context.getContentResolver()) == null)) {
                cursor = contentResolver.query(uri, new String[]{"_id"}, null, null, null);
            }
            if (cursor != null) {
                count = cursor.getCount();
                // Only the row count is needed, so the cursor is closed right after reading it.
                cursor.close();
            }
        }
        // A part page counts: 100 images give 3 pages, and 38 give 1.
        return (int) Math.ceil(((double) count) / ((double) 39));
    }

    @Override // app.media.source.PagedDataSource
    public ArrayList<SelectPhoto> getItems() {
        return this.photos;
    }

    @Override // app.media.source.PagedDataSource
    public void unloadPage(int page) {
        // The value is used as an index into photos: the photo there is marked unselected, and an
        // index out of range does nothing.
        PagedDataSource.DefaultImpls.unloadPage(this, page);
    }
}
