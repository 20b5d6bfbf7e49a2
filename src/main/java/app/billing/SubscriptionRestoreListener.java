/*
 * When called with a setup result, sends event 5, starts a "subs" query for the SKUs in
 * manager.skus with a PurchaseListener2 as receiver, then sends event 1 if the client already
 * reports "subs" purchases. Both events use the manager's queue-or-invoke rule.
 */
package app.billing;

import android.text.TextUtils;

import app.billing.model.BillingEvent;

import j.a.a.a.e_2;
import j.a.a.a.f_2;
import j.a.a.a.j_2;
import j.a.a.a.l_2;
import j.a.a.a.m_2;
import j.a.a.a.n_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Once the billing client is set up, queries the subscription details and reports whether
 * subscriptions were already bought.
 */
public final class SubscriptionRestoreListener implements j_2 {
    public final BillingManager manager;

    /**
     * billingResult is never read, so event 5 is sent whatever the setup outcome was.
     */
    public void a(l_2 billingResult) {
        BillingManager.notifyListener(this.manager, new BillingEvent(5, true));
        BillingManager manager = this.manager;
        List<String> skus = manager.skus;
        // The query gets its own copy rather than the manager's list.
        ArrayList<String> skuList = new ArrayList<>(skus);
        j.a.a.a.b client = manager.billingClient;
        if (client != null) {
            PurchaseListener2 listener = new PurchaseListener2(manager);
            f_2 impl = (f_2) client;
            l_2 result;
            // In three failure cases the listener is called at once with a null list. Otherwise
            // the query runs with a 30000 ms limit.
            if (!impl.a()) {
                result = m_2.k;
                listener.a(result, null);
            } else if (TextUtils.isEmpty("subs")) {
                j.a.a.b.a.c("BillingClient", "Please fix the input params. SKU type can't be empty.");
                result = m_2.e;
                listener.a(result, null);
            } else if (impl.a(new j.a.a.a.d(impl, "subs", skuList, listener), 30000L,
                    new e_2(impl, listener)) == null) {
                int connectionState = impl.a_4;
                // Example: connection state 0 or 3 yields m_2.k; any other state, such as 2,
                // yields m_2.g.
                result = connectionState != 0 && connectionState != 3 ? m_2.g : m_2.k;
                listener.a(result, null);
            }
        }

        // Runs whatever the query above returned, so event 1 can follow a failed query.
        j.a.a.a.b currentClient = this.manager.billingClient;
        if (currentClient != null) {
            n_2.a purchasesResult = currentClient.a("subs");
            if (purchasesResult != null) {
                Collection purchases = purchasesResult.a;
                // Event 1 carries no purchases. A null or empty collection sends nothing.
                if (purchases != null && !purchases.isEmpty()) {
                    BillingManager target = this.manager;
                    BillingEvent event = new BillingEvent(1, null);
                    // Same queue-or-invoke rule as notifyListener, written inline.
                    kotlin.jvm.functions.Function1<? super BillingEvent, kotlin.Unit> callback = target.purchaseCallback;
                    if (callback == null) {
                        target.pendingResults.add(event);
                    } else {
                        callback.invoke(event);
                    }
                }
            }
        }
    }

    public SubscriptionRestoreListener(BillingManager manager) {
        this.manager = manager;
    }
}
