// Stand-in for the getBuyIntentToReplaceSkus Callable of com.android.billingclient.api.BillingClientImpl
// (Play Billing 2.x), under its obfuscated name: asks the stand-in store as getBuyIntent (i_2) does.
package j.a.a.a;

public final class h_2 extends i_2 {
    public h_2(f_2 client, k_2 params, String sku) {
        super(client, sku, null);
    }
}
