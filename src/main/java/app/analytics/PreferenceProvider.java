/*
 * Hands out the app's default SharedPreferences for a Context that the constructor requires to be
 * non-null, so getPreferences can pass it straight to PreferenceManager.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import l.u.c.h_2;

public final class PreferenceProvider {
    public final Context context;

    public PreferenceProvider(Context context) {
        if (context == null) {
            h_2.a("context");
            throw null;
        }

        this.context = context;
    }

    public final SharedPreferences getPreferences() {
        // Looked up again on every call rather than cached in a field.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        h_2.a(preferences, "PreferenceManager.getDef…haredPreferences(context)");
        return preferences;
    }
}
