/*
 * Closes the ban screen with result code -1 once the request to ban the selected members succeeds;
 * a failure is only logged and the screen stays open.
 */
package app.group;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.groupChat.BanGroupContactActivity;
import com.belrebex.chat.CYCallback;

public final class GagCallback implements CYCallback<Void> {
    public final BanGroupContactActivity activity;

    public GagCallback(BanGroupContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Void result) {
        ChatLogger.logDebug("=====setGap===onSuccess");
        BanGroupContactActivity activity = this.activity;
        // -1 is Activity.RESULT_OK.
        activity.setResult(-1);
        activity.finish();
    }

    @Override
    public final void onFail(int code, String message) {
        ChatLogger.logDebug("=====setGap===onFail");
    }
}
