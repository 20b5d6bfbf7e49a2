/*
 * Process-wide static holder for a SharedPreferences reference, null until assigned.
 */
package app.tracker.core;

import android.content.SharedPreferences;

public final class PrefsHolder {

    public static SharedPreferences prefs;

    public static final PrefsHolder INSTANCE = new PrefsHolder();
}
