package app.ui.holder;

import android.view.View;
import android.widget.ImageView;

import app.ui.base.BaseViewHolder;

import j.d.a.j_2;
import j.d.a.o.m.k_2;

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
        // The path is loaded with its options chained before the target is set.
        j_2 request = (j_2) ((j_2) j.d.a.c.c(getContext())
                .a(item)
                .a(true))
                .a(k_2.a_4);
        // Each bind starts a new load into the same ImageView.
        request.a((ImageView) itemView.findViewById(ViewIds.ivPhoto));
    }
}
