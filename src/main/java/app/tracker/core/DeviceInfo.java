/*
 * Takes a one-time snapshot of app and device attributes from an Application and joins them into a
 * comma-separated line in toString. Every field is final and filled in the constructor, so later
 * changes to locale, zone, display or memory are not reflected, except Build.MODEL, which toString
 * reads on each call. The constructor body sits in a try block, and any failure, including the
 * checked one a missing package lookup raises, is rethrown unchanged through sneakyThrow.
 */
package app.tracker.core;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {

    public final String packageName;

    public final int versionCode;

    public final String languageTag;

    public final Locale locale;

    public final TimeZone timeZone;

    public final Calendar calendar;
    public final String versionName;

    @SuppressLint("SimpleDateFormat")
    public final String utcOffset;
    public final float density;
    public final int screenWidth;
    public final int screenHeight;
    public final int processorCount;
    public final ActivityManager.MemoryInfo memoryInfo;
    public final long totalMemoryGb;
    public final long availableMemoryGb;
    public final String timeZoneId;

    public DeviceInfo(Application application) {
        try {
            if (application == null) {
                // Intrinsics.checkNotNullParameter throws for a null argument, so the throw null
                // after it is never reached.
                Intrinsics.checkNotNullParameter(application, "application");
                throw null;
            }
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) application.getSystemService("activity");
            // If the activity service is unavailable, memoryInfo keeps its zero defaults, and both
            // memory figures come out as 0.
            if (activityManager != null) {
                activityManager.getMemoryInfo(memoryInfo);
            }
            this.memoryInfo = memoryInfo;
            int sdkInt = Build.VERSION.SDK_INT;
            Resources resources = application.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "application.resources");
            Configuration configuration = resources.getConfiguration();
            Locale locale;
            String localeDescription;
            // API 24 and later take the first entry of the locale list; older releases read the
            // single locale field. The description string is used only as the message if the null
            // check fails.
            if (sdkInt >= 24) {
                Intrinsics.checkNotNullExpressionValue(configuration, "application.resources.configuration");
                locale = configuration.getLocales().get(0);
                localeDescription = "application.resources.configuration.locales.get(0)";
            } else {
                locale = configuration.locale;
                localeDescription = "application.resources.configuration.locale";
            }
            Intrinsics.checkNotNullExpressionValue(locale, localeDescription);
            this.locale = locale;
            // Calendar.getInstance(locale) uses the default time zone, so timeZone is the device's
            // default zone and the locale only affects calendar rules.
            Calendar localCalendar = Calendar.getInstance(locale);
            Intrinsics.checkNotNullExpressionValue(localCalendar, "Calendar.getInstance(locale)");
            TimeZone timeZone = localCalendar.getTimeZone();
            Intrinsics.checkNotNullExpressionValue(timeZone, "Calendar.getInstance(locale).timeZone");
            this.timeZone = timeZone;
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()");
            this.calendar = calendar;
            String versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "application.packageManag\u2026ckageName, 0).versionName");
            this.versionName = versionName;
            int versionCode;
            // From API 28 the long version code is cast to int, which keeps its low 32 bits. Older
            // releases read the int field directly.
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
                Intrinsics.checkNotNullExpressionValue(packageInfo, "application.packageManag\u2026plication.packageName, 0)");
                versionCode = (int) packageInfo.getLongVersionCode();
            } else {
                versionCode = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
            }
            this.versionCode = versionCode;
            this.packageName = application.getPackageName().toString();
            this.languageTag = locale.toLanguageTag();
            // The offset is formatted for the current moment, so it includes any daylight saving
            // in effect when the object is built.
            this.utcOffset = new SimpleDateFormat("ZZZZ").format(calendar.getTime());
            Resources resourcesForWidth = application.getResources();
            Intrinsics.checkNotNullExpressionValue(resourcesForWidth, "application.resources");
            this.screenWidth = resourcesForWidth.getDisplayMetrics().widthPixels;
            Resources resourcesForHeight = application.getResources();
            Intrinsics.checkNotNullExpressionValue(resourcesForHeight, "application.resources");
            this.screenHeight = resourcesForHeight.getDisplayMetrics().heightPixels;
            Resources resourcesForDensity = application.getResources();
            Intrinsics.checkNotNullExpressionValue(resourcesForDensity, "application.resources");
            this.density = resourcesForDensity.getDisplayMetrics().density;
            int availableProcessors = Runtime.getRuntime().availableProcessors();
            // The processor count is clamped to at least 1.
            this.processorCount = availableProcessors < 1 ? 1 : availableProcessors;
            ActivityManager.MemoryInfo memory = this.memoryInfo;
            // Dividing twice turns bytes into whole GiB with truncation. For example,
            // 3,900,000,000 bytes becomes 3719 MiB and then 3 GiB, and anything under 1 GiB
            // reports 0.
            this.totalMemoryGb = (memory.totalMem / 1048576) / 1024;
            this.availableMemoryGb = (memory.availMem / 1048576) / 1024;
            this.timeZoneId = timeZone.getID();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String toString() {
        // The values always appear in this order after the literal a2 prefix. They are appended
        // without escaping, so a comma inside a value such as the model or version name is kept as
        // it is. The line ends with ')'.
        StringBuilder builder = new StringBuilder("a2,");
        builder.append(this.packageName);
        builder.append(',');
        builder.append(this.versionCode);
        builder.append(',');
        builder.append(this.versionName);
        builder.append(',');
        builder.append(Build.MODEL);
        builder.append(',');
        builder.append(this.languageTag);
        builder.append(',');
        builder.append(this.utcOffset);
        builder.append(",Android,");
        builder.append(this.screenWidth);
        builder.append(',');
        builder.append(this.screenHeight);
        builder.append(',');
        builder.append(this.density);
        builder.append(',');
        builder.append(this.processorCount);
        builder.append(',');
        builder.append(this.totalMemoryGb);
        builder.append(',');
        builder.append(this.availableMemoryGb);
        builder.append(',');
        builder.append(this.timeZoneId);
        builder.append(')');
        return builder.toString();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
