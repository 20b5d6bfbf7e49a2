/*
 * Formats a millisecond count as HH:MM:SS.cc by reading it as a UTC time of day, so 24 hours or
 * more wraps back to 00.
 */
package app.time;

import java.util.Calendar;
import java.util.TimeZone;

import l.u.c.h_2;

public final class TimeFormatter {
    public final String padTwoDigits(int value) {
        return value < 10 ? "0" + String.valueOf(value) : String.valueOf(value);
    }

    public final String formatTime(long millis) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        h_2.a(calendar, "calendar");
        calendar.setTimeInMillis(millis);

        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);
        // Hundredths of a second: 3723450 ms gives 1 h, 2 min, 3 s and 450 / 10 = 45, formatted as
        // "01:02:03.45".
        int i = calendar.get(Calendar.MILLISECOND) / 10;

        return padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds) + "." + padTwoDigits(i);
    }
}
