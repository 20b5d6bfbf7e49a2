// Stand-in for com.android.billingclient.api.Purchase (Play Billing 2.x) under its real name.
// The project's PurchaseListener2 gets the SKU details query's answer as List<Purchase> and stores
// the items in BillingManager.purchases, a list of SkuDetails (j.a.a.a.p_2); so this class is a
// p_2, and the query (j.a.a.a.d) hands its SkuDetails over as instances of it.
package com.android.billingclient.api;

import org.json.JSONException;

public class Purchase extends j.a.a.a.p_2 {
    public Purchase(String json) throws JSONException {
        super(json);
    }
}
