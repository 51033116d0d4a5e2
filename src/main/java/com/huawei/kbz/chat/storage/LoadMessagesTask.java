/*
 * Loads one chat's messages relative to an anchor time from the DAO, wraps each one in a UiMessage
 * and posts the list to the given LiveData. It uses the repository singleton's DAO, so initialize
 * must have run first. A parse failure drops only that message. A database error skips the post,
 * so observers get no value for that request.
 */
package com.huawei.kbz.chat.storage;

import androidx.lifecycle.MutableLiveData;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.huawei.kbz.chat.chat_room.model.UiMessage;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteException;

/**
 * Queries messages of a chat from the database and posts them as UiMessages.
 */
public final class LoadMessagesTask implements Runnable {

    /**
     * The singleton is captured when the task is built, not when it runs.
     */
    public final ChatRepository repository = ChatRepository.Holder.INSTANCE;

    public final String chatInfoId;

    public final long anchorTime;

    public final MutableLiveData<List<UiMessage>> resultLiveData;

    public LoadMessagesTask(String chatInfoId, long anchorTime, MutableLiveData<List<UiMessage>> resultLiveData) {
        this.chatInfoId = chatInfoId;
        this.anchorTime = anchorTime;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void run() {
        try {
            List<UiMessage> refTables = new ArrayList<>();
            List<MessageInfo> messages = repository.messageDao.findRecentBefore(anchorTime, chatInfoId);
            if (messages != null) {
                for (MessageInfo info : messages) {
                    try {
                        refTables.add(new UiMessage(info));
                    } catch (MessageParseException e) {
                        ChatLogger.logError(e.getMessage());
                    }
                }
            }
            // An empty list is posted when nothing matches or no row parses. The result is not
            // added to the repository's message cache.
            resultLiveData.postValue(refTables);
        } catch (SQLiteException e) {
            ChatLogger.logError(e.getMessage());
        }
    }
}
