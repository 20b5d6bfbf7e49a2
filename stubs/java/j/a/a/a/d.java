// Stand-in for the SKU-details query Callable of com.android.billingclient.api.BillingClientImpl
// (Play Billing 2.x), under its obfuscated name. Every requested SKU id is known: its SkuDetails is
// built from the id (as a Purchase, see that class) and sent to the listener on the main thread.
package j.a.a.a;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import org.json.JSONObject;

public final class d implements Callable<Void> {
    private final f_2 client;
    private final String type;
    private final List<String> skus;
    private final PurchasesUpdatedListener listener;

    public d(f_2 client, String skuType, List<String> skuList, PurchasesUpdatedListener listener) {
        this.client = client;
        this.type = skuType;
        this.skus = skuList;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        List<Purchase> details = new ArrayList<>();
        for (String sku : skus) {
            details.add(new Purchase(new JSONObject().put("productId", sku).put("type", type)
                    .put("title", sku).put("description", "").put("price", "-").toString()));
        }
        client.main.post(() -> listener.a(m_2.j_3, details));
        return null;
    }
}
