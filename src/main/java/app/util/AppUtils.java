/*
 * Small static helpers that give the screen width in pixels from the top context, format amounts
 * for display, and read an asset file into one string.
 */
package app.util;

import android.app.Application;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

public final class AppUtils {
    public static final int DEFAULT_INDEX = 0;

    static {
        Pattern.compile("[0-9]*");
        Pattern.compile("[^0-9]");
    }

    public static final float getScreenWidth() {
        return (float) (ActivityStack.getTopContext().getResources().getDisplayMetrics().widthPixels);
    }

    /**
     * Locale.US fixes the separators, so "1234.5" becomes "1,234.50" on any device; empty or null
     * input and text that does not parse as a double both give an empty string.
     */
    public static final String formatAmount(String amountStr) {
        if (TextUtils.isEmpty(amountStr)) {
            return "";
        }
        try {
            String formatted = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(amountStr));
            return formatted;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static final String readAssetFile(Application context, String path) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            AssetManager assets = context.getAssets();
            // Lines are appended with no separator, so a file of "a" and "b" on two lines yields
            // "ab"; on a read error the text read so far is returned, possibly empty.
            reader = new BufferedReader(new InputStreamReader(assets.open(path), StandardCharsets.UTF_8));
            String temp;
            while ((temp = reader.readLine()) != null) {
                sb.append(temp);
            }
        } catch (IOException e) {
            ChatLogger.logErrorWithTag("=====", e.getMessage());
        } finally {
            // The reader is closed in finally even after a failed read; a failed close is only
            // logged.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    ChatLogger.logErrorWithTag("=====", e1.getMessage());
                }
            }
        }
        return sb.toString();
    }
}
