/*
 * Runs the app under Robolectric through the premium sale notification. The first test waits for
 * the sale alarm and fires it. It then follows the posted notification's content intent through
 * StartActivity into PremiumActivity and expects the sale layout to be visible. The second test
 * checks that a later sale notification's intent carries its own push number.
 */
package movie.edit.pro.racom

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import app.common.ExtraKey
import app.storage.notify.sale.PremiumSaleNotification
import movie.edit.pro.racom.ui.activity.PremiumActivity
import movie.edit.pro.racom.ui.activity.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class SaleNotificationTest {
    @Test
    fun saleAlarmPostsNotificationThatOpensPremiumInSaleMode() {
        val app = RuntimeEnvironment.getApplication()
        // The app's start connects billing (and reads the experiment off the main thread); a user
        // without premium then gets the sale alarm.
        val end = System.currentTimeMillis() + 10_000
        var alarm: ShadowAlarmManager.ScheduledAlarm? = null
        // Each pass sleeps 20 ms and then idles the main looper, so work posted from other threads
        // gets to run; the assertion fails the test once the 10-second deadline passes.
        while (alarm == null) {
            assertTrue("no sale alarm", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm
        }
        // Sending the alarm's pending intent by hand plays the part of the alarm going off, and
        // the idle that follows lets it post the notification.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("NOTIFICATION_PREMIUM_SALE", notification.channelId)
        val start = Robolectric.buildActivity(StartActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        val premium = Robolectric.buildActivity(PremiumActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, premium.findViewById<View>(R.id.layoutSale).visibility)
    }

    @Test
    fun aLaterPushOpensWithItsOwnNumber() {
        val app = RuntimeEnvironment.getApplication()
        // An earlier notification is built first, and the later one's intent must still read 2,
        // its own last constructor argument; the default of 0 would mean the extra is missing.
        PremiumSaleNotification(app, 1, 1)
        val later = PremiumSaleNotification(app, 1, 2).builder.build().contentIntent
        assertEquals(2, shadowOf(later).savedIntent.getIntExtra(ExtraKey.PUSH_NUMBER.name, 0))
    }
}
