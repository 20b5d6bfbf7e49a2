/*
 * Posts a notification carried in the broadcast intent, first registering a notification channel
 * if the intent includes one and the device runs Android O or later.
 */
package movie.edit.pro.racom.vendor.receiver

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

class NotificationReceiver : BroadcastReceiver() {
	@SuppressLint("UnsafeProtectedBroadcastReceiver")
	override fun onReceive(context: Context?, intent: Intent?) {
		if (context == null) return

		val notificationChannel =
			intent?.getParcelableExtra<NotificationChannel>("EXTRA_NOTIFICATION_CHANNEL")

		val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

		if(notificationChannel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			nm.createNotificationChannel(notificationChannel)
		}

		val notification = intent?.getParcelableExtra<Notification>("EXTRA_NOTIFICATION")
		// A missing intent or extra falls back to id 0.
		val id = intent?.getIntExtra("EXTRA_ID", 0) ?: 0

		// The channel may already have been created even when no notification follows.
		if (notification == null) return

		nm.notify(id, notification)
	}
}
