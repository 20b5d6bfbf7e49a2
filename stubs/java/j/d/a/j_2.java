// Stand-in for com.bumptech.glide.RequestBuilder under its obfuscated name: wraps the real builder;
// the model (J, P) and listeners (K) the project sets are handed on to it in into(ImageView).
package j.d.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.List;

import j.d.a.o.m.r;
import j.d.a.s.e_2;
import j.d.a.s.j.h_2;

public final class j_2<T> {
    public RequestBuilder<T> builder;
    /** model, isModelSet, requestListeners. */
    public Object J;
    public boolean P;
    public List<e_2<T>> K;

    public j_2(RequestBuilder<T> builder) { this.builder = builder; }

    /** apply(options). */
    public j_2<T> a(BaseRequestOptions<?> options) { builder = builder.apply(options); return this; }

    /** skipMemoryCache(skip). */
    public j_2<T> a(boolean skip) { builder = builder.skipMemoryCache(skip); return this; }

    /** diskCacheStrategy(strategy). */
    public j_2<T> a(DiskCacheStrategy strategy) { builder = builder.diskCacheStrategy(strategy); return this; }

    /** into(ImageView). */
    public ViewTarget<ImageView, T> a(ImageView view) {
        RequestBuilder<T> request = P ? builder.load(J) : builder;
        if (K != null) {
            for (final e_2<T> listener : K) {
                request = request.addListener(new RequestListener<T>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean first) {
                        return listener.a(e == null ? null : new r(e), model, new h_2<>(), first);
                    }

                    @Override
                    public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource source,
                                                   boolean first) {
                        return listener.a(resource, model, new h_2<>(), j.d.a.o.a.valueOf(source.name()), first);
                    }
                });
            }
        }
        return request.into(view);
    }
}
