/*
 * Runnable queued by ChatRepository.deleteMessage that deletes stored messages with one client id
 * through the repository's message DAO. SQLCipher errors are logged and dropped.
 */
package com.huawei.kbz.chat.storage;

import com.huawei.kbz.chat.chat_room.ChatLogger;

import net.sqlcipher.database.SQLiteException;

public final class DeleteMessageTask implements Runnable {
    public final long messageClientId;
    public final ChatRepository repository;

    public DeleteMessageTask(ChatRepository repository, long messageClientId) {
        this.repository = repository;
        this.messageClientId = messageClientId;
    }

    @Override
    public void run() {
        try {
            // messageDao is read when the task runs, not when it is built.
            repository.messageDao.deleteByClientId(messageClientId);
        } catch (SQLiteException e) {
            ChatLogger.logError(e.getMessage());
        }
    }
}
