// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads), under its obfuscated name.
package j.g.b.c.a;

public abstract class b {
    /** onAdClosed(). */
    public void a() {
    }

    /** onAdFailedToLoad(errorCode): 3 is "no fill". */
    public void a(int errorCode) {
    }
}
