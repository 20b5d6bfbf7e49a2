// Stand-in for com.google.android.gms.ads.reward.RewardedVideoAd (Google Mobile Ads), under its
// obfuscated name. The project calls it only through j.g.b.c.g.a.be.
package j.g.b.c.a.t;

public interface b {
}
