package chat.list.callbacks;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.belrebex.chat.CYClient;

/**
 * The chat list's answer when the IM server forces this account offline: the session is gone, so
 * the tab's unread badge goes back to 0.
 */
public final class ForcedLogoutListener implements CYClient.AccountStatusListener {

    @Override
    public void onLogout() {
        ChatLogger.logErrorWithTag("ChatList", "IM account forced offline");
        UnreadCountStore.unreadCount.postValue(0);
    }
}
