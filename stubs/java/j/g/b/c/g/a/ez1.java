// Stand-in for the internal MobileAds manager of Google Mobile Ads, under its obfuscated name.
package j.g.b.c.g.a;

import android.content.Context;
import j.g.b.c.a.t.b;

public final class ez1 {
    private static final ez1 instance = new ez1();

    /** getInstance. */
    public static ez1 a() {
        return instance;
    }

    /** getRewardedVideoAdInstance. */
    public b a(Context context) {
        return new be();
    }
}
