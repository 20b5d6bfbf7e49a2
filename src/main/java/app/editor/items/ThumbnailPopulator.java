/*
 * Runs on the UI thread to build a strip of screenshot thumbnails for a video item. It keeps up to
 * the first five screenshot paths, stores a PhotosAdapter for them on the fragment, and, when any
 * path is kept, shows them in the fragment's recycler view as a single grid row. A null item
 * leaves the fragment untouched.
 */
package app.editor.items;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.adapters.PhotosAdapter;
import app.editor.model.video.VideoItem;
import app.res.ViewIds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ThumbnailPopulator implements Runnable {

    public final TrimmerFragmentBase fragment;
    public final VideoItem videoItem;

    @Override
    public final void run() {
        VideoItem videoItem2 = videoItem;
        if (videoItem2 != null) {
            Iterable<String> screenshotPathList = videoItem2.screenshotPathList;
            // Keeps at most the first five screenshots
            Collection limitedPaths = new ArrayList();
            Iterator iterator = screenshotPathList.iterator();
            int index = 0;
            boolean predicateResult;
            while (true) {
                boolean hasNext = iterator.hasNext();
                if (!hasNext) {
                    break;
                }
                Object item = iterator.next();
                int i = index + 1;
                // The index goes negative only after integer overflow, which Kotlin's helper
                // reports by throwing.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String it = (String) item;
                // For seven paths, indices 0 to 4 are kept and 5 and 6 are dropped; for three
                // paths, all are kept.
                if (index < 5) {
                    predicateResult = true;
                } else {
                    predicateResult = false;
                }
                if (predicateResult) {
                    limitedPaths.add(item);
                }
                index = i;
            }

            // The adapter is replaced even when no path is kept, though it is then not attached to
            // the recycler view.
            fragment.videoItemPhotoAdapter = new PhotosAdapter((List) limitedPaths, true);
            RecyclerView recyclerView = (RecyclerView) fragment.getView(ViewIds.recyclerView);
            recyclerView.setHasFixedSize(true);
            if (!limitedPaths.isEmpty()) {
                // The span count equals the number of kept paths, so for example three thumbnails
                // fill three columns of one row.
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), limitedPaths.size()));
                PhotosAdapter videoItemPhotoAdapter;
                if ((videoItemPhotoAdapter = fragment.videoItemPhotoAdapter) != null) {
                    recyclerView.setAdapter(videoItemPhotoAdapter);
                    recyclerView.setNestedScrollingEnabled(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("videoItemPhotoAdapter");
                    throw null;
                }
            }
        }
    }

    public ThumbnailPopulator(TrimmerFragmentBase trimmerFragmentBase, VideoItem videoItem) {
        fragment = trimmerFragmentBase;
        this.videoItem = videoItem;
    }
}
