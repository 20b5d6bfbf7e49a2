// Stand-in for com.android.billingclient.api.BillingClient (Play Billing 2.x), under its obfuscated
// name. There is no Play Store: no purchase is owned unless a test's own call records one.
package j.a.a.a;

import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

public abstract class b {
    /** Purchases recorded by tests: sku to purchase JSON. */
    static final Map<String, String> recorded = new LinkedHashMap<>();
    static String pending;

    /**
     * For tests only: the store holds an owned subscription of sku; queryPurchases lists it, and a
     * buy flow for sku completes with it.
     */
    public static void recordPurchase(String sku) {
        synchronized (recorded) {
            int n = recorded.size();
            recorded.put(sku, "{\"productId\":" + JSONObject.quote(sku) + ",\"orderId\":\"test." + n
                    + "\",\"purchaseToken\":\"test-token-" + n + "\",\"purchaseState\":0,\"purchaseTime\":"
                    + System.currentTimeMillis() + ",\"acknowledged\":true,\"autoRenewing\":true}");
        }
    }

    /** For tests only: forgets every recorded purchase (static state outlives a test). */
    public static void clearRecordedPurchases() {
        synchronized (recorded) {
            recorded.clear();
            pending = null;
        }
    }

    /** The purchase the last buy intent stands for, once; null when there is none. */
    public static String takePendingPurchase() {
        synchronized (recorded) {
            String p = pending;
            pending = null;
            return p;
        }
    }

    public abstract void startConnection(j_2 listener);

    /** queryPurchases(skuType). */
    public abstract n_2.a a(String skuType);
}
