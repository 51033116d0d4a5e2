/*
 * Keeps in-memory caches of chats and messages on top of the chat database DAOs and mirrors each
 * change to the database on the shared executor. initialize must run first: it creates or reuses
 * the database manager, fetches the DAOs and allocates every map and list, so before that call
 * these fields are null. Message edits update the cache at once on the caller's thread through
 * upsertMessage, then queue the database write. The cache therefore shows a change before it is
 * stored. The chat list view model is handed the same chatInfoList object, and
 * notifyChatListChanged posts it to observers.
 */
package com.huawei.kbz.chat.storage;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.r_2;
import androidx.camera.core.impl.w_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.huawei.kbz.chat.chat_room.model.UiMessage;

import scope.AppScopeViewModel;
import chatinfo.ChatInfoDao;
import app.chat.core.ChatUtils;
import contactdb.ContactDao;
import db.EssayDao;
import chat.message.dao.MessageDao;
import chat.officialaccount.OfficialAccountEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * This repository handles data query from the persistent storage. It need to be
 * initialized before using.
 */
public final class ChatRepository {
    /**
     * When null, initialize and notifyChatListChanged skip the hand-off of chatInfoList.
     */
    public ChatListViewModel chatListViewModel;

    public ChatInfoDao chatInfoDao;

    public MessageDao messageDao;

    public ContactDao contactDao;

    public EssayDao essayDao;

    /**
     * Chat rows keyed by chat id. loadAllChatMessages walks it, and deleteChat removes from it.
     */
    public HashMap<String, ChatInfo> chatInfoById;
    public HashMap essayCountById;
    public HashMap readStatusById;
    public HashMap contactInfoById;
    /**
     * Keys are boxed Long; getChatRoomInfo boxes its long argument, so lookups match by value.
     */
    public HashMap<Long, OfficialAccountEntity> chatRoomInfoById;
    public HashMap autoScrollMap;

    public ArrayList<ChatInfo> chatInfoList;

    public ArrayList<ChatInfo> pendingList;

    /**
     * Cached messages per chat id. upsertMessage appends new messages at the end, and loadMessages
     * stores the reversed DAO result.
     */
    public HashMap<String, List<UiMessage>> messagesByChatId;

    /**
     * Created on the first getViewModel call and kept for the whole process, so each model class
     * maps to one shared instance.
     */
    public static ViewModelProvider viewModelProvider;
    public static ViewModelStore viewModelStore;

    /**
     * The nested class is loaded only when INSTANCE is first used, so the single repository is
     * created lazily and only once under the JVM's class-initialization rules.
     */
    public static final class Holder {
        public static final ChatRepository INSTANCE = new ChatRepository();
    }

    /**
     * Init the repository. You should call it once before using it.
     *
     * @param context      context
     * @param databaseName name of the database to open
     * @param passphrase   passphrase of the encrypted database
     */
    public static void initialize(Application context, String databaseName, String passphrase) {
        ChatDatabaseManager manager;
        // Locking on the manager class makes the check and the creation one step for threads
        // calling initialize at the same time. A different name replaces the manager; the same
        // name, ignoring case, reuses it and its open database.
        synchronized (ChatDatabaseManager.class) {
            if (ChatDatabaseManager.instance == null || ChatDatabaseManager.databaseName == null
                    || !ChatDatabaseManager.databaseName.equalsIgnoreCase(databaseName)) {
                ChatDatabaseManager.instance = new ChatDatabaseManager(context, databaseName, passphrase);
            }
            manager = ChatDatabaseManager.instance;
        }
        ChatDatabase chatDatabase = manager.database;
        Holder.INSTANCE.contactDao = chatDatabase.contactDao();
        Holder.INSTANCE.messageDao = chatDatabase.messageDao();
        Holder.INSTANCE.chatInfoDao = chatDatabase.chatInfoDao();
        Holder.INSTANCE.essayDao = chatDatabase.essayDao();

        // Every cache is recreated on each call, so initializing again drops all data cached from
        // the previous database.
        Holder.INSTANCE.chatInfoById = new HashMap<>();
        Holder.INSTANCE.readStatusById = new HashMap<>();
        Holder.INSTANCE.contactInfoById = new HashMap<>();
        Holder.INSTANCE.chatInfoList = new ArrayList<>();
        Holder.INSTANCE.pendingList = new ArrayList<>();
        Holder.INSTANCE.messagesByChatId = new HashMap<>();
        Holder.INSTANCE.chatRoomInfoById = new HashMap<>();
        Holder.INSTANCE.essayCountById = new HashMap<>();
        Holder.INSTANCE.autoScrollMap = new HashMap<>();
        try {
            // Queued only after the maps exist. The tasks run concurrently with the rest of this
            // method, so callers may see empty caches until they finish. A rejected submission is
            // logged and setup continues.
            ChatDatabaseManager.executor.execute(new r_2(Holder.INSTANCE, 6));
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }

        Executor executor = ChatDatabaseManager.executor;
        // This submission has no try/catch, so a rejection here propagates out of initialize.
        executor.execute(new androidx.camera.video.internal.encoder.h(Holder.INSTANCE, 4));
        try {
            executor.execute(new androidx.camera.video.internal.c_2(Holder.INSTANCE, 2));
        } catch (Exception e) {
        }

        if (Holder.INSTANCE.chatListViewModel != null) {
            // Shares the list object itself, not a copy, so later edits to chatInfoList are seen
            // by the view model.
            Holder.INSTANCE.chatListViewModel.chatInfos = Holder.INSTANCE.chatInfoList;
        }
        ChatLogger.logErrorWithTag("=====", "repository init");
    }

    /**
     * With changeTime true, a nonzero client id is the match key, otherwise the message id; with
     * false, only the message id is used. A match is updated in place. A miss is appended only if
     * the message's owner chat id equals chatInfoId. A chat with no cached list gets a new one
     * without that check. Example: cached client ids 5 and 7 and an incoming client id 7 with
     * changeTime true update the second entry, and the list stays at size 2.
     */
    public static void upsertMessage(String chatInfoId, UiMessage uiMessage, boolean changeTime) {

        ChatRepository repository = Holder.INSTANCE;

        if (repository.messagesByChatId.containsKey(chatInfoId)) {
            List<UiMessage> messageList = repository.messagesByChatId.get(chatInfoId);

            UiMessage sameMsg = null;
            if (messageList != null && uiMessage != null) {
                for (int i = 0; i < messageList.size(); i++) {

                    if (changeTime) {
                        if (uiMessage.getMessage().getMessageClientId() != 0) {
                            if (uiMessage.getMessage().getMessageClientId() == messageList.get(i).getMessage().getMessageClientId()) {
                                sameMsg = messageList.get(i);
                                break;
                            }
                        } else {
                            if (TextUtils.equals(uiMessage.getMessage().getMessageInfoId(), messageList.get(i).getMessage().getMessageInfoId())) {
                                sameMsg = messageList.get(i);
                                break;
                            }
                        }
                    } else {
                        if (TextUtils.equals(uiMessage.getMessage().getMessageInfoId(), messageList.get(i).getMessage().getMessageInfoId())) {
                            sameMsg = messageList.get(i);
                            break;
                        }
                    }
                }
            }

            if (sameMsg == null) {
                if (TextUtils.equals(chatInfoId, uiMessage.getMessage().getOwnerChatInfoId())) {
                    messageList.add(uiMessage);
                }
            } else {
                sameMsg.getMessage().updateFromUiMessage(uiMessage);
            }

        } else {
            List<UiMessage> messageList = new ArrayList<>();
            messageList.add(uiMessage);
            repository.messagesByChatId.put(chatInfoId, messageList);
        }
    }

    /**
     * Save a message to the database. This operation will be run in background.
     */
    public void saveMessage(UiMessage uiMessage, String chatInfoId) {
        // Messages that fail ChatUtils.isValidMessage are dropped before the cache or the database
        // is touched.
        if (!ChatUtils.isValidMessage(uiMessage)) {
            return;
        }
        upsertMessage(chatInfoId, uiMessage, true);
        try {
            ChatDatabaseManager.executor.execute(new w_2(this, uiMessage, 4));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public OfficialAccountEntity getChatRoomInfo(long chatRoomId) {
        // Only the cache is consulted. Null is returned both when the map is not allocated and
        // when the id is absent.
        if (chatRoomInfoById != null && chatRoomInfoById.containsKey(chatRoomId)) {
            return chatRoomInfoById.get(chatRoomId);
        }

        return null;
    }

    public void updateMessage(UiMessage uMessage, String chatInfoId) {
        // Unlike saveMessage, this needs messageDao to be set and does not run the validity check.
        if (uMessage == null || messageDao == null) {
            return;
        }
        upsertMessage(chatInfoId, uMessage, true);

        try {
            ChatDatabaseManager.executor.execute(new androidx.camera.camera2.interop.a(this, uMessage, 3));

        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
    }


    public static <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {

        // Only AppScopeViewModel subclasses are accepted. The app-wide store is made on the first
        // call.
        if (!AppScopeViewModel.class.isAssignableFrom(modelClass)) {
            throw new IllegalArgumentException("the model class should be subclass of AppScopeViewModel");
        }
        // The store and provider are built together on the first call and reused after that.
        if (viewModelProvider == null) {
            viewModelStore = new ViewModelStore();
            viewModelProvider = new ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(com.blankj.utilcode.util.Utils.getApp()));
        }
        return viewModelProvider.get(modelClass);
    }

    public void deleteChat(String chatInfoId) {
        try {
            // Every list entry with a matching id is removed through the iterator, so the list can
            // be changed during the loop. Cached messages for the chat stay in messagesByChatId.
            chatInfoById.remove(chatInfoId);
            Iterator<ChatInfo> listIterator = chatInfoList.iterator();
            while (listIterator.hasNext()) {
                if (TextUtils.equals(chatInfoId, listIterator.next().getChatInfoId())) {
                    listIterator.remove();
                }
            }

            ChatDatabaseManager.executor.execute(new androidx.lifecycle.b_2(this, chatInfoId, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void clearChatMessages(String chatId) {
        try {
            // The cache entry is dropped right away; the database clear runs later on the
            // executor.
            messagesByChatId.remove(chatId);
            ChatDatabaseManager.executor.execute(new androidx.camera.camera2.interop.h(this, chatId, 5));
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
    }

    public void deleteMessage(long messageClientId, String chatInfoId) {
        List<UiMessage> uiMessageList = messagesByChatId.get(chatInfoId);
        if (uiMessageList != null) {
            // Only the first cached message with that client id is removed. Breaking right after
            // the removal stops the for-each loop before its iterator is used again on the changed
            // list.
            for (UiMessage uiMsg : uiMessageList) {
                if (messageClientId == uiMsg.getMessage().getMessageClientId()) {
                    uiMessageList.remove(uiMsg);
                    break;
                }
            }
        }
        // The database delete is queued even when no cached message matched.
        ChatDatabaseManager.executor.execute(new DeleteMessageTask(this, messageClientId));
    }

    public void loadMessages(String chatInfoId) {
        List<UiMessage> uiMessages = new ArrayList<>();
        // The query runs on the calling thread, not on the executor.
        List<MessageInfo> messages = messageDao.findRecentByChatId(chatInfoId);
        if (messages != null) {
            for (MessageInfo msg : messages) {
                try {
                    uiMessages.add(new UiMessage(msg));
                } catch (MessageParseException e) {
                }
            }
        }
        // Reverses the order the DAO returned. Messages that fail to parse were already skipped in
        // silence.
        Collections.reverse(uiMessages);
        // An empty result leaves any list already cached for the chat unchanged.
        if (uiMessages.size() > 0) {
            messagesByChatId.put(chatInfoId, uiMessages);
        }
    }

    /** Hands the current chat rows to the chat list. */
    public void notifyChatListChanged() {
        if (chatListViewModel != null) {
            chatListViewModel.chatInfos = chatInfoList;
            // postValue may be called from any thread; LiveData hands the value over on the main
            // thread, and several quick posts may collapse into the last one.
            chatListViewModel.chatInfoListLiveData.postValue(chatInfoList);
        }
    }

    public void loadAllChatMessages() {
        ChatLogger.logErrorWithTag("=====", "getAllChatMessageList");
        try {
            for (Map.Entry<String, ChatInfo> chatInfoEntry : chatInfoById.entrySet()) {
                // One task is queued for each cached chat. An exception stops queuing the rest and
                // is swallowed.
                ChatDatabaseManager.executor.execute(new androidx.core.location.g_2(this, chatInfoEntry, 5));

            }
        } catch (Exception e) {

        }
    }
}
