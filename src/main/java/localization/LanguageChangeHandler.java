package localization;

import com.huawei.kbz.chat.chat_room.ChatLogger;

/**
 * Notices of a language switch. The code gives no receiver for them, so they go to the app log.
 */
public final class LanguageChangeHandler {
    private static final String TAG = "LanguageChange";

    private LanguageChangeHandler() {
    }

    public static void onLanguageLeft(String languageCode) {
        ChatLogger.logInfoWithTag(TAG, "left " + languageCode);
    }

    public static void onLanguageEntered(String languageCode) {
        ChatLogger.logInfoWithTag(TAG, "entered " + languageCode);
    }

    public static void onLanguageChanged(String oldLanguageCode, String newLanguageCode) {
        ChatLogger.logInfoWithTag(TAG, "changed " + oldLanguageCode + " -> " + newLanguageCode);
    }
}
