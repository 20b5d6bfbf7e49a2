// Stand-in for androidx.core.R.dimen under its obfuscated name: the values of the R class that
// aapt generates for androidx.core at build time.
package h.h;

public final class b {
    public static final int compat_notification_large_icon_max_width =
            androidx.core.R.dimen.compat_notification_large_icon_max_width;
    public static final int compat_notification_large_icon_max_height =
            androidx.core.R.dimen.compat_notification_large_icon_max_height;
}
