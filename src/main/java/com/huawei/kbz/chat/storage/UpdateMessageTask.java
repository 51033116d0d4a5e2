/*
 * Runnable that copies a UiMessage's fields into a MessageInfo and writes that row through the
 * repository's message DAO. The copy runs on the worker thread, so messageInfo should not be
 * changed elsewhere until the task finishes. Only SQLite errors are caught and logged.
 */
package com.huawei.kbz.chat.storage;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;

import net.sqlcipher.database.SQLiteException;

public final class UpdateMessageTask implements Runnable {

    public final ChatRepository repository;
    public final MessageInfo messageInfo;
    public final UiMessage uiMessage;

    public UpdateMessageTask(ChatRepository repository, MessageInfo messageInfo, UiMessage uiMessage) {
        this.repository = repository;
        this.messageInfo = messageInfo;
        this.uiMessage = uiMessage;
    }

    @Override
    public void run() {
        try {
            // The copy comes before the update so that the stored row holds the UI message's
            // state.
            messageInfo.updateFromUiMessage(uiMessage);
            repository.messageDao.update(messageInfo);
        } catch (SQLiteException e) {
            ChatLogger.logError(e.getMessage());
        }
    }
}
