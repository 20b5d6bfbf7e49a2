/*
 * Turns purchase updates into BillingEvents for the manager's notifyListener: response code 0
 * becomes event 0 with the purchases, and anything else becomes event 3 without them.
 */
package app.billing;

import app.billing.model.BillingEvent;

import j.a.a.a.l_2;
import j.a.a.a.n_2;
import j.a.a.a.o_2;

import java.util.List;

/**
 * Forwards purchase updates of the billing client to the billing manager.
 */
public final class PurchaseListener implements o_2 {
    public final BillingManager manager;

    /**
     * A null billingResult counts as a failure. BillingManager also calls this with a null list
     * after a non-zero buy response.
     */
    public final void a(l_2 billingResult, List<n_2> purchases) {
        if (billingResult != null && billingResult.a == 0) {
            BillingManager.notifyListener(this.manager, new BillingEvent(0, purchases));
        } else {
            BillingManager.notifyListener(this.manager, new BillingEvent(3, null));
        }

    }

    public PurchaseListener(BillingManager manager) {
        this.manager = manager;
    }
}
