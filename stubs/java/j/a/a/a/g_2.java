// Stand-in for the getBuyIntentExtraParams Callable of com.android.billingclient.api.BillingClientImpl
// (Play Billing 2.x), under its obfuscated name: asks the stand-in store (f_2.buyIntent).
package j.a.a.a;

import android.os.Bundle;
import java.util.concurrent.Callable;

public final class g_2 implements Callable<Bundle> {
    private final f_2 client;
    private final String sku;

    public g_2(f_2 client, int apiVersion, String sku, String skuType, Bundle extraParams) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(sku);
    }
}
