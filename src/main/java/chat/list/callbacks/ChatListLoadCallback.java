package chat.list.callbacks;

import com.belrebex.chat.CYCallback;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.kbz.chat.chat_list.ChatConnectFragment;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.Map;

import app.common2.ConfigStore;

/**
 * Takes the server's online statuses of the chat list's peers: stores them (shown at once the next
 * time the list opens) and shows them now.
 */
public final class ChatListLoadCallback implements CYCallback<Map<String, Boolean>> {
    public final ChatConnectFragment fragment;

    public ChatListLoadCallback(ChatConnectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Map<String, Boolean> onlineStatusMap) {
        if (onlineStatusMap == null) {
            return;
        }
        ConfigStore.getInstance("chatListSpName").putString("chatListKey", GsonUtils.toJson(onlineStatusMap), false);
        fragment.applyOnlineStatus(fragment.chatList, onlineStatusMap);
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(int code, String desc) {
        ChatLogger.logError(desc);
    }
}
