// Stand-in for com.facebook.appevents.AppEventsLogger (Facebook Android SDK), under its obfuscated
// name: events go to the log. Field a is the logger implementation; a.a(name, params) logs an event.
package j.e.f0;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class l_2 {
    public final Impl a = new Impl();

    /** newLogger(context). */
    public static l_2 b(Context context) {
        return new l_2();
    }

    public static final class Impl {
        /** logEvent(name, parameters). */
        public void a(String eventName, Bundle parameters) {
            Log.i("AppEvents", eventName + " " + parameters);
        }
    }
}
