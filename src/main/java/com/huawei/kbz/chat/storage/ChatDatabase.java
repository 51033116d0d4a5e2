package com.huawei.kbz.chat.storage;

import androidx.room.RoomDatabase;

import chat.message.dao.MessageDao;
import chatinfo.ChatInfoDao;
import contactdb.ContactDao;
import db.EssayDao;

/**
 * The chat's encrypted database (version 6): messages, contacts, chat list rows and official
 * accounts.
 */
public abstract class ChatDatabase extends RoomDatabase {

    public abstract ContactDao contactDao();

    public abstract MessageDao messageDao();

    public abstract ChatInfoDao chatInfoDao();

    public abstract EssayDao essayDao();
}
