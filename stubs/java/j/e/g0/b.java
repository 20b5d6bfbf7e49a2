// Stand-in for com.facebook.applinks.AppLinkData (Facebook Android SDK), under its obfuscated name.
// No deferred app link is ever found: the handler gets null.
package j.e.g0;

import android.content.Context;
import android.net.Uri;

public class b {
    /** The link's target URI. */
    public Uri a_4;

    /** fetchDeferredAppLinkData(context, handler): answers at once. */
    public static void a(Context context, a handler) {
        handler.a(null);
    }

    /** CompletionHandler. */
    public interface a {
        /** onDeferredAppLinkDataFetched. */
        void a(b appLinkData);
    }
}
