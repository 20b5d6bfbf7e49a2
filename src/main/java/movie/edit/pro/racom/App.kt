/*
 * Sets up process-wide state when the application starts. The default shared preferences go into
 * PrefsHolder, a TrackerManager with one AnalyticsTracker becomes TrackerHolder's instance, and
 * BillingExperimentManager logs its events through that tracker. The billing client is built
 * inside a MainScope coroutine after the SKU list is read from the experiment. When the connection
 * callback arrives, a premium check decides whether to set a one-shot alarm that carries the sale
 * notification.
 */
package movie.edit.pro.racom

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.preference.PreferenceManager
import app.analytics.tracker.TrackerManager
import app.analytics.tracker.holder.TrackerHolder
import app.billing.BillingManager
import app.billing.PurchaseListener
import app.billing.SubscriptionRestoreListener
import app.billing.experiment.BillingExperimentManager
import app.media.storage.PremiumChecker
import app.storage.notify.sale.PremiumSaleNotification
import app.tracker.AnalyticsTracker
import app.tracker.core.AppState
import app.tracker.core.PrefsHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import movie.edit.pro.racom.vendor.receiver.NotificationReceiver

/**
 * Sets up what every screen shares: the preferences, the billing experiment, the analytics tracker
 * and the billing connection; a user without premium gets the sale notification a day later.
 */
class App : Application() {

    /**
     * Nothing in this class cancels this scope, so its coroutines can run for as long as the
     * process lives.
     */
    private val scope = MainScope()

    override fun onCreate() {
        super.onCreate()
        AppState.application = this
        PrefsHolder.prefs = PreferenceManager.getDefaultSharedPreferences(this)

        val tracker = TrackerManager(this, listOf(AnalyticsTracker(this, null)))
        TrackerHolder.instance = tracker
        // Each params entry becomes a Pair and the pairs are spread as varargs. For example, a map
        // {k=v} is logged as logEvent(event, Pair(k, v)).
        BillingExperimentManager.initialize(this) { event, params ->
            tracker.logEvent(event, *params.map { Pair(it.key, it.value) }.toTypedArray())
        }
        tracker.connect()

        val billing = BillingManager.getInstance()
        // listOfNotNull drops ids that are still null, so skus may hold zero, one or two ids.
        scope.launch {
            // The subscription details asked for are those of the experiment's products.
            billing.skus = listOfNotNull(
                BillingExperimentManager.getProductId(),
                BillingExperimentManager.getSaleProductId()
            )
            billing.billingClient = j.a.a.a.f_2(this@App, PurchaseListener(billing)).apply {
                startConnection { result ->
                    SubscriptionRestoreListener(billing).a(result)
                    // The check runs in a new coroutine of the same scope, so the callback returns
                    // at once. Only a user without premium gets the alarm.
                    scope.launch { if (!PremiumChecker().hasPremium()) scheduleSaleNotification() }
                }
            }
        }
    }

    private fun scheduleSaleNotification() {
        val sale = PremiumSaleNotification(this, 1, 1)
        // The notification is built now and travels in the intent, together with sale.pushNumber
        // as its id.
        val intent = Intent(this, NotificationReceiver::class.java)
            .putExtra("EXTRA_NOTIFICATION", sale.builder.build())
            .putExtra("EXTRA_ID", sale.pushNumber)
        // NotificationChannel exists only from API 26 (O), so older devices get no channel extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra("EXTRA_NOTIFICATION_CHANNEL", NotificationChannel("NOTIFICATION_PREMIUM_SALE",
                getString(R.string.push_notification_title), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // AlarmNotificationCanceller cancels it with the same intent and request code.
        val pending = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        (getSystemService(ALARM_SERVICE) as AlarmManager)
            .set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + SALE_DELAY_MILLIS, pending)
    }

    private companion object {
        /**
         * 24 h × 60 min × 60 s × 1000 ms = 86,400,000 ms. The trailing L makes the last
         * multiplication, and so the constant, a Long.
         */
        const val SALE_DELAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
