/*
 * Supplies Room with the schema and DAO objects for ChatDatabase. The open helper's delegate
 * creates all four tables at version 6 and drops them by name; the same TABLES array feeds the
 * invalidation tracker and clearAllTables, so a new table must be listed there too. DAOs are built
 * on first request and reused for the life of this database object.
 */
package com.huawei.kbz.chat.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import chat.message.dao.MessageDao;
import chat.message.dao.MessageInfoDaoImpl;
import chatinfo.ChatInfoDao;
import chatinfo.ChatInfoDaoImpl;
import contactdb.ContactDao;
import contactdb.ContactDaoImpl;
import db.EssayDao;
import db.EssayDaoImpl;

/**
 * The database Room opens for ChatDatabase (Room.databaseBuilder looks this class up by name):
 * its four tables at version 6 and their DAOs.
 */
public final class ChatDatabase_Impl extends ChatDatabase {

    /**
     * Each name must match a CREATE TABLE statement exactly, since dropping, clearing and change
     * tracking all go by these strings.
     */
    private static final String[] TABLES = {"message_info_table", "contact_info_table", "chat_info_table", "official_account_table"};

    /**
     * volatile, so a DAO created on one thread is seen fully built by the others.
     */
    private volatile ContactDao contactDao;
    private volatile MessageDao messageDao;
    private volatile ChatInfoDao chatInfoDao;
    private volatile EssayDao essayDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // On a file with another version, Room runs the configured migrations or, where allowed,
        // drops and recreates the tables through the two methods below.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(6) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS keeps these statements harmless on a file that already has the
                // tables.
                db.execSQL("CREATE TABLE IF NOT EXISTS `message_info_table` (`message_info_id` TEXT NOT NULL, `message_client_id` INTEGER NOT NULL, `owner_chat_info_id` TEXT, `message_time` INTEGER NOT NULL, `sender` TEXT, `message_content` TEXT, `message_content_type` INTEGER NOT NULL, `message_direction` INTEGER NOT NULL, `message_status` INTEGER NOT NULL, `original_conversation_id` TEXT, `smile_message_info` TEXT, `message_ext_status` TEXT, `custom_extra` TEXT, `source_ext` TEXT, PRIMARY KEY(`message_info_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `contact_info_table` (`user_id` TEXT NOT NULL, `user_info` TEXT, `responseCode` TEXT, `responseDesc` TEXT, `serverTimestamp` TEXT, PRIMARY KEY(`user_id`))");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contact_info_table_user_id` ON `contact_info_table` (`user_id`)");
                // Counters and flags default to 0 in SQL, so rows inserted without them read as
                // zero.
                db.execSQL("CREATE TABLE IF NOT EXISTS `chat_info_table` (`chat_info_id` TEXT NOT NULL, `chat_sender` TEXT, `avatar_url` TEXT, `sender_tag` TEXT, `draft` TEXT, `last_message_content` TEXT, `last_message_time` INTEGER NOT NULL DEFAULT 0, `last_message_status` INTEGER NOT NULL DEFAULT 0, `un_read_count` INTEGER NOT NULL DEFAULT 0, `silent` INTEGER NOT NULL DEFAULT 0, `un_read_essay_count` INTEGER NOT NULL DEFAULT 0, `last_essay_message_content` TEXT, PRIMARY KEY(`chat_info_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `official_account_table` (`official_account_id` INTEGER NOT NULL, `buttons` TEXT, `name` TEXT, `icon` TEXT, `note` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`official_account_id`))");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                // Any table not listed in TABLES survives a destructive recreation.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // Stores the opened handle in RoomDatabase's field, then starts change tracking on
                // it; both run every time the file is opened.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, delegate, "chat_database_v6"))
                .build();
        // The configuration's factory decides which SQLite implementation opens the file.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers are told about writes to these four tables only.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        for (String table : TABLES) {
            // Deletes rows only; the tables, the index and the version stay.
            db.execSQL("DELETE FROM `" + table + "`");
        }
    }

    @Override
    public ContactDao contactDao() {
        if (contactDao == null) {
            contactDao = new ContactDaoImpl(this);
        }
        return contactDao;
    }

    @Override
    public MessageDao messageDao() {
        if (messageDao == null) {
            messageDao = new MessageInfoDaoImpl(this);
        }
        return messageDao;
    }

    @Override
    public ChatInfoDao chatInfoDao() {
        if (chatInfoDao == null) {
            chatInfoDao = new ChatInfoDaoImpl(this);
        }
        return chatInfoDao;
    }

    @Override
    public EssayDao essayDao() {
        if (essayDao == null) {
            essayDao = new EssayDaoImpl(this);
        }
        return essayDao;
    }
}
