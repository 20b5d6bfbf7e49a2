/*
 * Base for trimmer fragments. It supplies the trimmer layout, leaves the id-based view lookup to
 * subclasses, and, when the view is created, posts a ThumbnailPopulator for the current item to
 * the UI thread.
 */
package app.editor.items;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.editor.adapters.PhotosAdapter;
import app.editor.model.video.VideoItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class TrimmerFragmentBase extends CoreFragmentBase {

    /**
     * Written by each ThumbnailPopulator run, replacing any adapter from an earlier item.
     */
    public PhotosAdapter videoItemPhotoAdapter;

    public abstract View getView(int i);

    /**
     * Returns the item set through the base setVideoItem; subclasses may keep the item elsewhere.
     */
    public VideoItem getVideoItem() {
        return videoItem;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            // Posts thumbnail building for the current item. Nothing is posted when getActivity()
            // returns null.
            VideoItem videoItem = getVideoItem();
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new ThumbnailPopulator(this, videoItem));
            }
        } else {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setupViews();
    }

    @Override
    public int getLayoutId() {
        return movie.edit.pro.racom.R.layout.fragment_trimmer;
    }
}
