/*
 * Approximates server time by saving the difference between a server timestamp and the device
 * clock in the "TimeDiff" preferences, then adding it to device time on each read. Until
 * syncServerTime stores a difference, it reads as 0 and getServerTime returns plain device time.
 */
package app.common2;

import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ServerTimeUtil {

    public static SharedPreferences preferences;

    /**
     * Any exception while reading the stored offset falls back to the unadjusted device time.
     */
    public static Date getServerTime() {
        Date date;
        long longValue;
        try {
            if (preferences == null) {
                preferences = Utils.getApp().getSharedPreferences("TimeDiff", 0);
            }
            Long diff = Long.valueOf(preferences.getLong("SERVER_TIME_DIFF_UTC", 0L));
            date = new Date();
            longValue = date.getTime() + diff.longValue();
        } catch (Exception e) {
            date = new Date();
            longValue = date.getTime();
        }
        date.setTime(longValue);
        return date;
    }

    /**
     * serverTime must be epoch milliseconds in decimal. A server 5000 ms ahead of the device
     * stores 5000, and one behind stores a negative value. Unparsable input is logged, and the
     * previous offset stays.
     */
    public static void syncServerTime(String serverTime) {
        try {
            Long diff = Long.valueOf(Long.parseLong(serverTime) - new Date().getTime());
            if (preferences == null) {
                preferences = Utils.getApp().getSharedPreferences("TimeDiff", 0);
            }
            SharedPreferences.Editor edit = preferences.edit();
            edit.putLong("SERVER_TIME_DIFF_UTC", diff.longValue());
            edit.commit();
        } catch (Exception e) {
            ChatLogger.logDebugWithTag("=====", e.getMessage());
        }
    }

    /**
     * Formats epoch milliseconds in the device's default time zone, and Locale.ENGLISH keeps the
     * digits ASCII. A null or non-numeric string makes parseLong throw NumberFormatException,
     * which returns "".
     */
    public static String formatTimestamp(String timestamp) {
        try {
            return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH).format(new Date(Long.parseLong(timestamp)));
        } catch (NumberFormatException e) {
            ChatLogger.logDebugWithTag("=====", e.getMessage());
            return "";
        }
    }
}
