// Stand-in for com.google.android.gms.ads.reward.RewardedVideoAdListener (Google Mobile Ads), under its obfuscated name.
package j.g.b.c.a.t;

import j.g.b.c.g.a.ud;

public interface c {
    /** onRewardedVideoAdClosed. */
    void I();

    void K();

    void L();

    void Q();

    /** onRewarded. */
    void a(ud rewardItem);

    /** onRewardedVideoAdFailedToLoad. */
    void b(int errorCode);

    void n();

    /** onRewardedVideoCompleted. */
    void o();
}
