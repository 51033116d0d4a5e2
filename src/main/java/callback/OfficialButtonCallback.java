package callback;

import com.belrebex.chat.CYCallback;
import com.huawei.kbz.chat.chat_room.ChatLogger;

/**
 * The answer to an official account's menu click: the server acts on the click itself, so only a
 * failure is logged.
 */
public final class OfficialButtonCallback implements CYCallback<Void> {
    @Override
    public void onSuccess(Void data) {
    }

    @Override
    public void onFail(int code, String message) {
        ChatLogger.logDebugWithTag("OfficialButtonCallback", "onFail: " + code + " " + message);
    }
}
