/*
 * Resolves string resources through an optional Context, giving an empty string instead of null
 * when no context is held.
 */
package app.analytics;

import android.content.Context;

public final class StringResolver {
    public final Context context;

    public StringResolver(Context context) {
        this.context = context;
    }

    public final String getString(int resId) {
        Context context = this.context;
        String string = context != null ? context.getString(resId) : null;

        return string != null ? string : "";
    }
}
