// Stand-in for androidx.core.app.NotificationCompat.Builder under its obfuscated name: extends the
// real Builder; the fields the project writes are handed on to it when the notification is built.
package h.h.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public class e_2 extends NotificationCompat.Builder {
    /** mContext, mContentTitle, mContentText, mContentIntent, mLargeIcon, mPriority, mColor. */
    public final Context a;
    public CharSequence d;
    public CharSequence e;
    public PendingIntent f;
    public Bitmap i;
    public int l;
    public int C;
    /** mNotification: its icon, defaults and flags are copied into the built notification. */
    public final Notification N = new Notification();

    public e_2(Context context, String channelId) {
        super(context, channelId);
        a = context;
    }

    /** limitCharSequenceLength(CharSequence). */
    public static CharSequence a(CharSequence text) { return limitCharSequenceLength(text); }

    /** setAutoCancel(boolean). */
    public e_2 a(boolean autoCancel) { setAutoCancel(autoCancel); return this; }

    @Override
    public Notification build() {
        setContentTitle(d).setContentText(e).setContentIntent(f).setLargeIcon(i).setPriority(l).setColor(C);
        if (N.icon != 0) setSmallIcon(N.icon);
        setDefaults(N.defaults);
        Notification built = super.build();
        built.flags |= N.flags;
        return built;
    }
}
