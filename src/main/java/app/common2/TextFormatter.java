package app.common2;

import android.text.TextUtils;

import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class TextFormatter {
    /**
     * format number 1234567.8 to 1,234,567.80
     */
    public static String formatAmount(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        String result = "";
        try {
            // Locale.US fixes comma grouping and a dot decimal on any device; unparsable input
            // returns an empty string.
            DecimalFormat df = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.US));
            result = df.format(Double.parseDouble(number));
        } catch (Exception e) {
            ChatLogger.logDebugWithTag("=====", e.getMessage());
        }
        return result;
    }

    /**
     * The amount with its unit: before it for the "Prefix" unit type, after it for any other.
     */
    public static String formatWithUnit(String amount, String unitType, String unit) {
        return "Prefix".equals(unitType) ? unit + amount : amount + unit;
    }

    /**
     * Appends entries with non-empty values as query parameters. Only values are URL-encoded, not
     * keys; a space is "%20", which a route's reader (Uri.decode) turns back into a space. A null
     * or empty url gives null.
     */
    public static String buildQuery(String url, HashMap<String, String> data) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        StringBuilder query = new StringBuilder(url);
        if (!data.isEmpty()) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                try {
                    if (TextUtils.isEmpty(entry.getValue())) {
                        continue;
                    }
                    // Uses "&" once a "?" is present, so an existing query is kept, e.g. "a?x=1"
                    // plus y=2 gives "a?x=1&y=2".
                    query.append(query.toString().contains("?") ? "&" : "?")
                            .append(entry.getKey())
                            .append("=")
                            .append(URLEncoder.encode(entry.getValue(), "utf-8").replace("+", "%20"));
                } catch (UnsupportedEncodingException e) {
                    ChatLogger.logDebugWithTag("=====", e.getMessage());
                }
            }
        }
        return query.toString();
    }

    /**
     * Drops one leading "251" only: "251911" becomes "911". Other input passes unchanged, and
     * empty input gives null.
     */
    public static String stripCountryCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return null;
        } else if (phone.startsWith("251")) {
            phone = phone.substring(3);
        }
        return phone;
    }

    /**
     * Rounds to two decimals, e.g. "3.456" gives "3.46"; unparsable input is returned unchanged.
     */
    public static String formatTwoDecimals(String number) {
        try {
            Double amount = Double.valueOf(number);
            DecimalFormat format = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
            format.setMaximumFractionDigits(2);
            return format.format(amount);
        } catch (Exception ignore) {
            return number;
        }
    }
}
