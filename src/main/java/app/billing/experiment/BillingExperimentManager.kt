/*
 * Keeps the billing experiment config, which is restored from shared preferences or, when the
 * state id or product id is missing, fetched once from Firebase Remote Config in the background.
 * initialize must run first, because it assigns the application that the lazy preferences need and
 * fills the config. A lazy deferred job does the fetch. A launched coroutine awaits that job,
 * which starts it, then reports the install event and saves the result. The suspend getters wait
 * for the job while it is unfinished and then read the shared config.
 */
package app.billing.experiment

import android.app.Application
import android.content.Context
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import movie.edit.pro.racom.R

object BillingExperimentManager {

    private lateinit var application: Application

    /**
     * The getters switch into this context too, so their reads also run on the IO dispatcher.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * Loads the saved experiment config and fetches it from Remote Config when it is not saved yet.
     * The callback receives the install event once the fetched config is ready.
     */
    fun initialize(
        application: Application,
        callback: (event: String, params: Map<String, String>) -> Unit
    ) {
        this.application = application
        // Missing strings come back null, and the trial flag defaults to true when it has never
        // been saved.
        billingExperimentConfig = with(billingExperimentRepository) {
            BillingExperimentConfig(
                preferences.getString("STATE_ID", null),
                preferences.getString("PREMIUM_PRODUCT_ID", null),
                preferences.getString("PREMIUM_SALE_PRODUCT_ID_KEY", null),
                preferences.getBoolean("IS_TRIAL_PRODUCT", true)
            )
        }

        // fetch the config only when no state id or product id is saved
        if (billingExperimentConfig.stateId == null || billingExperimentConfig.productId == null) {
            // LAZY means the fetch starts only when something first awaits it, either the
            // coroutine below or a getter.
            initJob = scope.async(start = CoroutineStart.LAZY) {
                billingExperimentConfig = fetchConfig()
            }

            // notify and save the fetched config
            scope.launch {
                // Awaiting the job starts it and suspends until the fetched config has been
                // assigned.
                initJob?.await()
                val params = HashMap<String, String>()
                // The ID param is added only for a non-null state id; otherwise the event carries
                // an empty map.
                billingExperimentConfig.stateId?.let { stateId ->
                    params[ExperimentParam.ID.name] = stateId
                }
                callback(ExperimentEvent.INSTALL_WITH_EXPERIMENT.name, params)
                // Once non-null ids are saved here, a later initialize skips the fetch; apply
                // writes asynchronously.
                billingExperimentRepository.preferences.edit()
                    .putString("STATE_ID", billingExperimentConfig.stateId)
                    .putString("PREMIUM_PRODUCT_ID", billingExperimentConfig.productId)
                    .putString("PREMIUM_SALE_PRODUCT_ID_KEY", billingExperimentConfig.saleProductId)
                    .putBoolean("IS_TRIAL_PRODUCT", billingExperimentConfig.isTrialProduct ?: true)
                    .apply()
            }
        }
    }

    /**
     * This waits only if a fetch job exists and is unfinished. When initialize found saved ids,
     * initJob stays null and the saved value returns at once.
     */
    suspend fun getProductId(): String? = withContext(scope.coroutineContext) {
        initJob?.takeIf { !it.isCompleted }?.await()
        billingExperimentConfig.productId
    }

    suspend fun getSaleProductId(): String? = withContext(scope.coroutineContext) {
        initJob?.takeIf { !it.isCompleted }?.await()
        billingExperimentConfig.saleProductId
    }

    /**
     * A null trial flag counts as true, the same as the preference default.
     */
    suspend fun isTrialProduct(): Boolean = withContext(scope.coroutineContext) {
        initJob?.takeIf { !it.isCompleted }?.await()
        billingExperimentConfig.isTrialProduct ?: true
    }

    /**
     * This is assigned only when initialize decides a fetch is needed.
     */
    private var initJob: Deferred<Unit>? = null

    /**
     * It is written by initialize and by the fetch coroutine on an IO thread, and read by the
     * getters after they wait on initJob.
     */
    private lateinit var billingExperimentConfig: BillingExperimentConfig

    /**
     * It is built on first use, which happens inside initialize after application is assigned.
     */
    private val preferences by lazy {
        application.getSharedPreferences(
            application.packageName + ".billing_experiment_config",
            Context.MODE_PRIVATE
        )
    }
    private val billingExperimentRepository by lazy { BillingExperimentRepository(preferences) }

    /**
     * Turns the callback-based fetch into a suspend call that resumes on completion whether or not
     * the fetch succeeded. The values then come from whatever Remote Config holds, such as the XML
     * defaults.
     */
    private suspend fun fetchConfig(): BillingExperimentConfig =
        suspendCoroutine { continuation ->

            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(86400L)
                .build()

            // The settings and defaults calls are not awaited before fetchAndActivate. The
            // 86400-second minimum fetch interval is one day.
            val remoteConfig = FirebaseRemoteConfig.getInstance().apply {
                setConfigSettingsAsync(configSettings)
                setDefaultsAsync(R.xml.remote_config_defaults)
            }
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener {
                    val builder = BillingExperimentConfig(
                        stateId = remoteConfig.getString("state_id"),
                        productId = remoteConfig.getString("product_id"),
                        saleProductId = remoteConfig.getString("sale_product_id"),
                        isTrialProduct = remoteConfig.getBoolean("is_trial_product")
                    )

                    Log.d("App", "Remote Config is fetched. Config = $builder")
                    // The complete listener fires once per task, so the continuation resumes
                    // exactly once.
                    continuation.resume(builder)
                }
        }
}
