/*
 * Receives Play Billing purchase updates and, when the response code is zero, appends each
 * reported purchase to the owner's shared purchases list while holding that list's monitor, then
 * wakes every thread waiting on it.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

class PurchaseListener2(private val owner: BillingManager) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == 0) {
            synchronized(owner.purchases) {
                for (purchase in purchases!!) {
                    owner.purchases.add(purchase)
                }
                // wake up threads waiting for purchase updates
                (owner.purchases as java.lang.Object).notifyAll()
            }
        }
    }
}
