package request;

import com.huawei.kbz.chat.chat_room.ChatLogger;

/**
 * Logs the milestones of a mini-app start from the dispatcher screen: its details loaded, its
 * package downloaded.
 */
public final class MiniAppStartLog {
    private static final String TAG = "MiniAppStart";

    private MiniAppStartLog() {
    }

    public static void onAppInfoLoaded(String appId, String version) {
        ChatLogger.logDebugWithTag(TAG, "app info loaded: " + appId + " " + version);
    }

    public static void onDownloadSuccess(String appId, String version) {
        ChatLogger.logDebugWithTag(TAG, "package downloaded: " + appId + " " + version);
    }
}
