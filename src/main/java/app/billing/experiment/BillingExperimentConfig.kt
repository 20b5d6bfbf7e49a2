package app.billing.experiment

import android.content.SharedPreferences

/**
 * The billing experiment a user is in: its state id, the subscription product ids and whether the
 * product has a trial. Null values are not known yet.
 */
data class BillingExperimentConfig(
    val stateId: String?,
    val productId: String?,
    val saleProductId: String?,
    val isTrialProduct: Boolean?
)

/** Where the experiment config is saved. */
class BillingExperimentRepository(val preferences: SharedPreferences)

/** Parameter names of experiment analytics events. */
enum class ExperimentParam { ID }

/** Analytics events of the billing experiment. */
enum class ExperimentEvent { INSTALL_WITH_EXPERIMENT }
