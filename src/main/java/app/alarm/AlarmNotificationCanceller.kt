/*
 * Cancels a scheduled alarm by rebuilding the broadcast PendingIntent for NotificationReceiver and
 * handing it to AlarmManager.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import movie.edit.pro.racom.vendor.receiver.NotificationReceiver

class AlarmNotificationCanceller(val context: Context) : Task {

    override fun cancelNotification() {
        val intent = Intent(context, NotificationReceiver::class.java)
        // AlarmManager.cancel only removes alarms whose intent and request code 0 match this one.
        val pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        alarmManager.cancel(pending)
    }

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
}
