/*
 * Holds a Context and a PhotoQueryFactory for PhotoQuery users. The constructor throws on a null
 * factory but accepts a null context.
 */
package app.photo.query;

import android.content.Context;

import l.u.c.h_2;

public final class PhotoQueryProvider implements PhotoQuery {
    public final Context context;
    public final PhotoQueryFactory factory;

    public PhotoQueryProvider(Context context, PhotoQueryFactory factory) {
        if (factory != null) {
            this.context = context;
            this.factory = factory;
            return;
        }
        h_2.a("selectPhotoQueryFactory");
        throw null;
    }
}
