// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Play Billing 2.x), under its obfuscated name.
package j.a.a.a;

import java.util.List;

public interface o_2 {
    /** onPurchasesUpdated. */
    void a(l_2 billingResult, List<n_2> purchases);
}
