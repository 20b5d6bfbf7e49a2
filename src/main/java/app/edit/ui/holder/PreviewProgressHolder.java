/*
 * Cell for a photo item that loads the image from its path with Glide and shows a progress bar
 * until the image is ready. bind first lets the base class wire the click and check state, then
 * makes the bar visible. It then attaches a listener that hides the bar when the resource arrives,
 * and only after that starts the load into the preview view.
 */
package app.edit.ui.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.editor.select.SelectPhoto;
import app.res.ViewIds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class PreviewProgressHolder extends BaseItemHolder<SelectPhoto> {
    public PreviewProgressHolder(View view, Function2<? super Integer, ? super SelectPhoto, Unit> onItemClick) {
        super(view, onItemClick);
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            throw null;
        }
    }

    @Override // app.edit.ui.holder.BaseItemHolder, app.ui.base.BaseViewHolder
    public void bind(int position, SelectPhoto selectPhoto) {
        if (selectPhoto == null) {
            Intrinsics.checkNotNullParameter(selectPhoto, "item");
            throw null;
        }
        super.bind(position, selectPhoto);
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ProgressBar progressBar = (ProgressBar) view.findViewById(ViewIds.progressBar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "itemView.progressBar");
        // Made visible on every bind, since a recycled cell may still have it hidden from an
        // earlier item.
        progressBar.setVisibility(0);
        RequestBuilder<Drawable> request = Glide.with(getContext()).load(selectPhoto.imagePath);
        // Hides the progress bar once the preview is ready
        request.listener(new RequestListener<Drawable>() {
            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                View itemRoot = PreviewProgressHolder.this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemRoot, "itemView");
                ProgressBar loadingBar = (ProgressBar) itemRoot.findViewById(ViewIds.progressBar);
                Intrinsics.checkNotNullExpressionValue(loadingBar, "itemView.progressBar");
                loadingBar.setVisibility(8);
                // Returning false lets Glide still set the drawable on the preview view.
                return false;
            }

            public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Leaves the progress bar as it is and returns false, so Glide handles the failure
                // on its target as usual.
                return false;
            }
        });
        View itemRoot = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemRoot, "itemView");
        // into() cancels any earlier request on this ImageView, so an image still loading from a
        // previous bind does not land here.
        request.into((ImageView) itemRoot.findViewById(ViewIds.ivPreview));
    }
}
