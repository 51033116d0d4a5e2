package com.huawei.kbz.chat.chat_list.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.storage.ChatRepository;

import java.util.ArrayList;
import java.util.List;

import app.chat.core.ChatUtils;
import app.im.ImManager;
import chat.message2.MessageDispatcher;
import scope.AppScopeViewModel;

/**
 * The chat list: the rows built from the IM client's conversations, and the messages received
 * and read that open chat rooms follow. It listens to the IM client for both once the chat
 * session starts.
 */
public class ChatListViewModel extends ViewModel implements AppScopeViewModel,
        CYClient.OnReceiveMessageListener, CYClient.OnConversationChangeListener {

    public ArrayList<ChatInfo> chatInfos = new ArrayList<>();

    // The group and member name of the last kick or mute request, set before it is sent.
    public String pendingCid;
    public String pendingKeyword;

    public final MutableLiveData<List<ChatInfo>> chatInfoListLiveData = new MutableLiveData<>();

    public final MutableLiveData<UiMessage> receivedMessageLiveData = new MutableLiveData<>();

    public final MutableLiveData<UiMessage> readMessageLiveData = new MutableLiveData<>();

    /** The repository hands its rows to this model from now on. */
    public ChatListViewModel() {
        ChatRepository repository = ChatRepository.Holder.INSTANCE;
        repository.chatListViewModel = this;
        if (repository.chatInfoList != null) {
            chatInfos = repository.chatInfoList;
        }
    }

    /** Rebuilds the rows from the client's conversations and posts them. */
    public synchronized void loadData() {
        List<CYConversation> conversations = CYClient.getInstance().loadAllConversations();
        ArrayList<ChatInfo> list = new ArrayList<>();
        if (conversations != null) {
            for (CYConversation conversation : conversations) {
                list.add(ChatUtils.toChatInfo(conversation));
            }
        }
        chatInfos.clear();
        chatInfos.addAll(list);
        chatInfoListLiveData.postValue(chatInfos);
    }

    /** Marks the chat read (or unread) in the client and clears its row's unread counts. */
    public void clearUnread(String chatId, String chatType, boolean isRead) {
        CYConversation conversation = ImManager.getConversation(chatId, chatType);
        if (conversation != null) {
            CYClient.getInstance().setRead(conversation, isRead);
        }
        synchronized (this) {
            for (ChatInfo chatInfo : chatInfos) {
                if (chatInfo.getChatInfoId() != null && chatInfo.getChatInfoId().equals(chatId)) {
                    chatInfo.setUnreadCount(0);
                    chatInfo.setUnreadEssayCount(0);
                }
            }
            chatInfoListLiveData.postValue(chatInfos);
        }
    }

    @Override
    public void onReceiveMessage(CYMessage message, CYConversation.CYConversationType type, boolean shouldNotify, int unreadMessageCount) {
        postMessage(receivedMessageLiveData, message);
        loadData();
    }

    @Override
    public void onUpdateMessage(CYMessage message, CYConversation.CYConversationType type) {
        postMessage(receivedMessageLiveData, message);
        loadData();
    }

    @Override
    public void onRevokeMessage(CYMessage message, CYConversation.CYConversationType type) {
        // the room puts the revoked message in the place of the one it shows (by its id)
        postMessage(readMessageLiveData, message);
        loadData();
    }

    @Override
    public void onSingleDeleteMessage(String uid, List<Long> messages) {
        loadData();
    }

    @Override
    public void onGroupDeleteMessage(long gid, List<Long> messages) {
        loadData();
    }

    @Override
    public void onReadMessage(CYMessage message, CYConversation.CYConversationType type) {
        postMessage(readMessageLiveData, message);
    }

    @Override
    public void onClearMessage(CYConversation.CYConversationType type) {
        loadData();
    }

    /** A reaction goes to the open chat's reaction records. */
    @Override
    public void onReceiveExtSmile(CYSmileMessage cySmileMessage, CYConversation.CYConversationType type) {
        ChatUtils.runOnMainThread(() -> MessageDispatcher.findFirstModel().addSmileMessage(cySmileMessage));
    }

    @Override
    public void onCoversationUpdate() {
        loadData();
    }

    /**
     * Each message reaches the rooms on the main thread (postValue would keep only the last of two
     * posted before the main thread runs). A message the UI can't show (its content doesn't parse)
     * is only logged.
     */
    private static void postMessage(MutableLiveData<UiMessage> liveData, CYMessage message) {
        try {
            UiMessage uiMessage = new UiMessage(new MessageInfo(message));
            ChatUtils.runOnMainThread(() -> liveData.setValue(uiMessage));
        } catch (MessageParseException e) {
            ChatLogger.logError(e.getMessage());
        }
    }
}
