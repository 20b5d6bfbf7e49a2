/*
 * Shows a single drawable resource. The nested factory creates the fragment with its resource id,
 * onCreateView inflates the image layout, and onViewCreated finds the image view through a lazily
 * built id-to-view cache and sets the resource on it. onDestroyView clears that cache, so the next
 * view gets fresh lookups.
 */
package app.editor.items;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.res.ViewIds;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageFragment extends Fragment {

    /**
     * Shared factory instance; its constructor ignores the marker argument, so null is passed.
     */
    public static final ImageFragmentFactory FACTORY = new ImageFragmentFactory(null);
    /**
     * Null until the factory sets it; while it is null, onViewCreated leaves the image view as the
     * layout defines it.
     */
    public Integer imageResId;
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        // Empties the view cache, so later lookups search the view again.
        super.onDestroyView();
        HashMap<Integer, View> hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        if (inflater != null) {
            return inflater.inflate(movie.edit.pro.racom.R.layout.fragment_image, viewGroup, false);
        }
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            // Cached lookup of the image view
            int imageViewId = ViewIds.imageView;
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View imageView = (View) this.viewCache.get(imageViewId);
            // When getView() is null nothing is cached and imageView stays null.
            if (imageView == null) {
                View rootView = getView();
                if (rootView != null) {
                    imageView = rootView.findViewById(imageViewId);
                    this.viewCache.put(imageViewId, imageView);
                }
            }
            ImageView image = (ImageView) imageView;
            Integer num = this.imageResId;
            if (num != null) {
                image.setImageResource(num.intValue());
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        throw null;
    }

    public static final class ImageFragmentFactory {
        public ImageFragmentFactory(DefaultConstructorMarker marker) {}

        /**
         * For example, create(r) yields a fresh fragment whose imageResId is r, which is applied
         * when its view is created.
         */
        public final ImageFragment create(int imageResId) {
            ImageFragment imageFragment = new ImageFragment();
            imageFragment.imageResId = Integer.valueOf(imageResId);
            return imageFragment;
        }
    }
}
