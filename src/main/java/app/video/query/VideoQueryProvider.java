/*
 * Holds a Context and a VideoQueryFactory for VideoQuery users. The constructor throws on a null
 * factory but accepts a null context.
 */
package app.video.query;

import android.content.Context;

import l.u.c.h_2;

public final class VideoQueryProvider implements VideoQuery {

    public final Context context;
    public final VideoQueryFactory factory;

    public VideoQueryProvider(Context context, VideoQueryFactory factory) {
        if (factory != null) {
            this.context = context;
            this.factory = factory;
            return;
        }
        h_2.a("selectVideoQueryFactory");
        throw null;
    }
}
