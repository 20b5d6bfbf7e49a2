/*
 * Holds the Context given at construction and has no other behavior.
 */
package app.video.query;

import android.content.Context;

public final class VideoQueryFactory {

    public final Context context;

    public VideoQueryFactory(Context context) {
        this.context = context;
    }
}
