/*
 * Holds the instant-messaging connection state and builds conversation objects. As the connect
 * listener it stores the token on success, posts a sticky InitChatListEvent so the chat list can
 * start, and clears the token on logout. getConversation looks up cached chat info by id in
 * ChatRepository, then passes the sender and, for customer service, the avatar to the CYClient
 * method that matches the chat type.
 */
package app.im;

import android.text.TextUtils;

import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.event.InitChatListEvent;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public final class ImManager implements CYClient.OnConnectListener {
    private static final String TAG = "ImManager";

    public final ArrayList pendingConversations = new ArrayList<>();
    public static ImManager instance;
    public String connectToken;
    public String clientId;

    /**
     * Creates the shared instance on the first call and returns that same one afterwards.
     */
    public static ImManager getInstance() {
        if (instance == null) {
            instance = new ImManager();
        }
        return instance;
    }

    public static CYConversation getConversation(String id, String type) {
        CYConversation conversation = null;
        ChatRepository repository = ChatRepository.Holder.INSTANCE;
        // Customer service chats are kept apart from all other chats
        ChatInfo chatInfo = (ChatInfo) (TextUtils.equals(type, "CustomerService")
                ? repository.readStatusById
                : repository.chatInfoById).get(id);
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        // The type picks the factory: "Official" and "content" both give an official conversation,
        // "GroupChat" ignores chat info, and any other type, such as "Other", leaves conversation
        // null.
        switch (type) {
            case "CustomerService":
                // A missing chat info entry falls back to an empty sender and avatar instead of
                // failing.
                String chatSender = chatInfo == null ? "" : chatInfo.getChatSender();
                String avatarUrl = chatInfo == null ? "" : chatInfo.getAvatarUrl();
                conversation = CYClient.getInstance().getCustomerServiceConversation(id, chatSender, avatarUrl);
                break;
            case "Single":
                String singleSender = chatInfo == null ? "" : chatInfo.getChatSender();
                conversation = CYClient.getInstance().getSingleConversation(id, singleSender);
                break;
            case "Official":
            case "content":
                String officialSender = chatInfo == null ? "" : chatInfo.getChatSender();
                conversation = CYClient.getInstance().getOfficialConversation(id, officialSender);
                break;
            case "GroupChat":
                conversation = CYClient.getInstance().getGroupConversation(id);
                break;
        }
        return conversation;
    }

    @Override
    public final void onSuccess(String token) {
        ChatLogger.logDebugWithTag(TAG, "connectIm success");
        connectToken = token;
        InitChatListEvent event = new InitChatListEvent();
        // Posted sticky, so a subscriber that registers after the connection succeeds still
        // receives the last InitChatListEvent.
        EventBus.getDefault().postSticky(event);
        ChatLogger.logErrorWithTag(TAG, "postSticky initChatListEvent");
    }

    @Override
    public final void onFail(int code) {
        ChatLogger.logErrorWithTag(TAG, "connectIm Fail ：" + code);
    }

    @Override
    public final void onLogout() {
        ChatLogger.logErrorWithTag(TAG, "connectIm onLogout");
        // Clears the token stored by onSuccess; it stays null until the next successful connect.
        connectToken = null;
    }
}
