/*
 * Decides premium status by matching subscription purchases from the billing client against the
 * product id the experiment manager returns.
 */
package app.media.storage

import app.billing.BillingManager
import app.billing.experiment.BillingExperimentManager

class PremiumChecker : StorageMarker {
    override suspend fun hasPremium(): Boolean {
        // With no product id, the user never counts as premium.
        val id = BillingExperimentManager.getProductId() ?: return false
        val result = BillingManager.getInstance()
            .billingClient?.a("subs")
        result?.run {
            // Premium if any subscription purchase matches the expected product id
            return result.a()?.find { it.c.optString("productId") == id } != null
        }
        return false
    }
}
