package tracking;

import com.huawei.kbz.chat.chat_room.ChatLogger;

/**
 * Logs which version of a mini app a launch uses.
 */
public final class MiniAppVersionLog {
    private MiniAppVersionLog() {
    }

    public static void reportVersion(String appId, String version) {
        ChatLogger.logDebugWithTag("MiniAppVersion", appId + " uses version " + version);
    }
}
