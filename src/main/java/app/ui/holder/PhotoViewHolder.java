/*
 * Loads the image at the bound path string into the cell's photo view with Glide, making one
 * request per bind.
 */
package app.ui.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.ui.base.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.res.ViewIds;

/**
 * View holder that loads the image at the given path into its photo view, without caching.
 */
public final class PhotoViewHolder extends BaseViewHolder<String> {

    public PhotoViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(int position, String item) {
        // Because the memory cache is skipped and nothing is cached on disk, each bind decodes the
        // file again. A changed file at the same path therefore shows its new content.
        RequestBuilder<Drawable> request = Glide.with(getContext())
                .load(item)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        request.into((ImageView) itemView.findViewById(ViewIds.ivPhoto));
    }
}
