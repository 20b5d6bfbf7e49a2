/*
 * Builds, inside the constructor, a notification for a premium sale: launcher large icon, title
 * and text from resources, default alerts, and a tap action that opens StartActivity aimed at the
 * premium screen. The result is kept in builder, and posting it is left to whoever reads that
 * field. Once the constructor returns, builder already holds the small icon and accent color set
 * last.
 */
package app.storage.notify.sale;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import app.common.ExtraKey;
import app.common.ScreenStep;

import androidx.core.app.NotificationCompat;

import l.u.c.h_2;

import movie.edit.pro.racom.R;
import movie.edit.pro.racom.ui.activity.StartActivity;

public final class PremiumSaleNotification implements Notifiable {
    /**
     * Holds the fully configured builder; nothing in this class calls build on it or posts it.
     */
    public NotificationCompat.Builder builder;
    public final Context context;
    /**
     * Carried into the tap intent as the PUSH_NUMBER extra.
     */
    public final int pushNumber;
    public final int saleId;

    public PremiumSaleNotification(Context context, int saleId, int pushNumber) {
        if (context == null) {
            h_2.a("context");
            throw null;
        }

        this.context = context;
        this.saleId = saleId;
        this.pushNumber = pushNumber;
        // On Android 8 and later the notification only shows if a channel with this id has been
        // created.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context, "NOTIFICATION_PREMIUM_SALE");
        Bitmap largeIcon = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_launcher);
        // Older versions need the large icon scaled down to the compat maximum size
        if (largeIcon != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            Resources resources = notificationBuilder.mContext.getResources();
            int maxWidth = resources.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_width);
            int maxHeight = resources.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_height);
            if (largeIcon.getWidth() > maxWidth || largeIcon.getHeight() > maxHeight) {
                // Scales by the tighter of the two ratios to keep the aspect: a 512x256 icon
                // against a 256x256 limit gets min(0.5, 1.0) = 0.5 and becomes 256x128;
                // Math.max(1, …) keeps a zero dimension from dividing by zero.
                double min = Math.min(maxWidth / ((double) Math.max(1, largeIcon.getWidth())),
                                      maxHeight / ((double) Math.max(1, largeIcon.getHeight())));
                largeIcon = Bitmap.createScaledBitmap(largeIcon, (int) Math.ceil(largeIcon.getWidth() * min), (int) Math.ceil(largeIcon.getHeight() * min), true);
            }
        }

        notificationBuilder.setLargeIcon(largeIcon);
        notificationBuilder.setContentTitle(this.context.getString(R.string.push_notification_title));
        notificationBuilder.setContentText(this.context.getString(R.string.push_notification_text));
        // -1 is DEFAULT_ALL, asking for the default sound, vibration and lights, and priority 0 is
        // the default priority.
        notificationBuilder.setDefaults(-1);
        notificationBuilder.setPriority(0);

        Intent intent = new Intent(this.context, StartActivity.class);
        intent.setFlags(268468224);
        // StartActivity goes to the premium screen after loading, falls back to the start screen
        // if skipped, and is told a sale is on.
        intent.putExtra(ExtraKey.SCREEN_AFTER_LOAD.name(), ScreenStep.PREMIUM);
        intent.putExtra(ExtraKey.SCREEN_AFTER_SKIP.name(), ScreenStep.START);
        intent.putExtra(ExtraKey.HAS_SALE.name(), true);
        // The push number is passed through so the opened screen knows which push it came from;
        // an earlier pending intent takes the new extras.
        intent.putExtra(ExtraKey.PUSH_NUMBER.name(), this.pushNumber);
        notificationBuilder.setContentIntent(PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        // Tapping the notification also dismisses it.
        notificationBuilder.setAutoCancel(true);
        h_2.a(notificationBuilder, "NotificationCompat.Build…     .setAutoCancel(true)");
        this.builder = notificationBuilder;

        int version = Build.VERSION.SDK_INT;
        // Applied after builder is assigned, to the same object, so they still take effect on what
        // callers read.
        builder.setSmallIcon(R.drawable.ic_launcher_456dp);
        builder.setColor(this.context.getResources().getColor(R.color.colorRed));
    }
}
