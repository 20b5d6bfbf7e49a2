/*
 * Holds the Context given at construction and has no other behavior.
 */
package app.photo.query;

import android.content.Context;

public final class PhotoQueryFactory {

    public final Context context;

    public PhotoQueryFactory(Context context) {
        this.context = context;
    }
}
