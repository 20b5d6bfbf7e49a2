// Stand-in for com.bumptech.glide.request.RequestListener under its obfuscated name; j.d.a.j_2
// hands the real listener calls on to it.
package j.d.a.s;

import j.d.a.o.m.r;
import j.d.a.s.j.h_2;

public interface e_2<R> {
    /** onLoadFailed(exception, model, target, isFirstResource). */
    boolean a(r exception, Object model, h_2<R> target, boolean isFirstResource);

    /** onResourceReady(resource, model, target, dataSource, isFirstResource). */
    boolean a(R resource, Object model, h_2<R> target, j.d.a.o.a dataSource, boolean isFirstResource);
}
