/*
 * Supplies time helpers for display text: a server-adjusted clock built from a stored offset, and
 * formatters for a second count, an epoch-millisecond timestamp or a caller pattern. The
 * preferences handle is fetched from the top activity context on first use and cached in a static
 * field.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.kbz.base.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    /**
     * Stays null until getServerTime first succeeds in fetching it.
     */
    public static SharedPreferences timeDiffPrefs;

    public static Date getServerTime() {
        try {
            if (timeDiffPrefs == null) {
                timeDiffPrefs = ActivityStack.getTopContext().getSharedPreferences("TimeDiff", Context.MODE_PRIVATE);
            }
            Long timeDiff = timeDiffPrefs.getLong("SERVER_TIME_DIFF_UTC", 0L);
            // With no stored offset the default 0 yields plain device time.
            return new Date(new Date().getTime() + timeDiff);
        } catch (Exception ex) {
            // Any failure reading the offset falls back to device time.
            return new Date();
        }
    }

    public static String formatDuration(Context ctx, long sec) {
        // durations below one second are shown as a full day in hours
        if (sec < 1L) {
            return String.format(Locale.ENGLISH, "%d %s", 24, ctx.getString(R.string.chat_hours));
        }
        // Units truncate: 3700 seconds gives 61 minutes, 1 hour and 0 days, so hours are shown
        // with count 1.
        long mins = sec / 60;
        long hrs = mins / 60;
        long days = hrs / 24;

        if (days < 1) {
            if (hrs < 1) {
                if (mins < 1) {
                    return String.format(Locale.ENGLISH, "%d %s", sec, ctx.getString(R.string.chat_seconds));
                }
                return String.format(Locale.ENGLISH, "%d %s", mins, ctx.getString(R.string.chat_minutes));
            }
            return String.format(Locale.ENGLISH, "%d %s", hrs, ctx.getString(R.string.chat_hours));
        }
        return String.format(Locale.ENGLISH, "%d %s", days, ctx.getString(R.string.chat_days));
    }

    public static String formatRelativeDate(Context ctx, long date) {
        // Counts whole elapsed 24-hour spans, not calendar dates, so a time 23 hours ago still
        // yields today.
        long days = (System.currentTimeMillis() - date) / 1000L / 60L / 60L / 24L;
        if (days == 1L) {
            return ctx.getString(R.string.chat_yesterday);
        } else if (days == 0L) {
            return ctx.getString(R.string.chat_today);
        } else {
            Date dateFile = new Date(date);
            String reportDate = new SimpleDateFormat("d MMM | yyyy", Locale.ENGLISH).format(dateFile);
            return reportDate;
        }
    }

    public static String formatDate(long timestamp, String format) {
        return new SimpleDateFormat(format, Locale.US).format(new Date(timestamp));
    }
}
