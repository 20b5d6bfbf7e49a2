// Stand-in for the getBuyIntent Callable of com.android.billingclient.api.BillingClientImpl
// (Play Billing 2.x), under its obfuscated name: asks the stand-in store (f_2.buyIntent).
package j.a.a.a;

import android.os.Bundle;
import java.util.concurrent.Callable;

public class i_2 implements Callable<Bundle> {
    private final f_2 client;
    private final String sku;

    public i_2(f_2 client, String sku, String skuType) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(sku);
    }
}
