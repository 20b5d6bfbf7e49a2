// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads), under its obfuscated name.
// Field a is the request data handed to the loaders; nested a is AdRequest.Builder.
package j.g.b.c.a;

import android.os.Bundle;

public final class d {
    public final Bundle a = new Bundle();

    d() {
    }

    public static final class a {
        /** build(). */
        public d a() {
            return new d();
        }
    }
}
