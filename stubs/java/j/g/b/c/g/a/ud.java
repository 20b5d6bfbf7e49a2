// Stand-in for com.google.android.gms.ads.reward.RewardItem (Google Mobile Ads), under its obfuscated name.
package j.g.b.c.g.a;

public interface ud {
}
