// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Play Billing 2.x) under its
// real name. a(l_2, List) is the obfuscated callback name the project calls on it; it hands on to
// onPurchasesUpdated.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);

    @SuppressWarnings("unchecked")
    default void a(j.a.a.a.l_2 billingResult, List purchases) {
        onPurchasesUpdated(billingResult, purchases);
    }
}
