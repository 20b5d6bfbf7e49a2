// Stand-in for the RewardedVideoAd implementation of Google Mobile Ads, under its obfuscated name.
// There are no ads to give: a load never finishes, so the ad never shows and never rewards.
package j.g.b.c.g.a;

import android.os.Bundle;
import j.g.b.c.a.t.b;
import j.g.b.c.a.t.c;

public final class be implements b {
    private c listener;

    /** getRewardedVideoAdListener. */
    public c a() {
        return listener;
    }

    /** setRewardedVideoAdListener. */
    public void a(c listener) {
        this.listener = listener;
    }

    /** loadAd(adUnitId, request): nothing to load. */
    public void a(String adUnitId, Bundle request) {
    }

    /** isLoaded. */
    public boolean b() {
        return false;
    }

    /** show: nothing loaded, nothing shown. */
    public void c() {
    }
}
