// Stand-in for com.android.billingclient.api.BillingClientStateListener (Play Billing 2.x), under its obfuscated name.
package j.a.a.a;

public interface j_2 {
    /** onBillingSetupFinished. */
    void a(l_2 billingResult);
}
