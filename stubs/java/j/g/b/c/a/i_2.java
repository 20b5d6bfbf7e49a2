// Stand-in for com.google.android.gms.ads.InterstitialAd (Google Mobile Ads), under its obfuscated
// name. There are no ads to give: every load fails as "no fill" (AdMob's code 3), told to the
// AdListener on the main thread, and the ad is never loaded.
package j.g.b.c.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class i_2 {
    public final Loader a = new Loader();

    public i_2(Context context) {
    }

    /** setAdUnitId. */
    public void a(String adUnitId) {
    }

    /** setAdListener. */
    public void a(b listener) {
        a.listener = listener;
    }

    /** loadAd. */
    public void a(d request) {
        a.a(request.a);
    }

    /** The internal ad manager: a = load, b = isLoaded, c = show. */
    public static final class Loader {
        volatile b listener;

        public void a(Bundle request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                b l = listener;
                if (l != null) l.a(3);
            });
        }

        public boolean b() {
            return false;
        }

        public void c() {
            Log.w("Ads", "The interstitial has not loaded yet.");
        }
    }
}
