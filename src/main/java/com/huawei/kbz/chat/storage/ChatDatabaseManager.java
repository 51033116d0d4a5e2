/*
 * Builds the Room chat database over an SQLCipher open-helper factory, so the file is encrypted
 * with the supplied passphrase, and registers the schema migrations from version 1 up to 6. The
 * static databaseName, instance and executor are shared with ChatRepository. The repository
 * decides when a new manager must be built and sends its background database work to the same
 * four-thread pool. Each migration class is a stateless step that Room runs in version order when
 * it opens an older file. The steps must stay contiguous for an upgrade to reach the current
 * schema.
 */
package com.huawei.kbz.chat.storage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

/**
 * Holds the encrypted chat database and the executor for database work.
 */
public final class ChatDatabaseManager {
    /**
     * Room database opened by the constructor; the repository gets all of its DAOs from here.
     */
    public final ChatDatabase database;

    /**
     * Name of the database file last opened. ChatRepository.initialize compares it, ignoring case,
     * to decide whether a new manager is needed.
     */
    public static String databaseName;

    /**
     * Shared pool of four worker threads. Repository reads and writes are queued here, so separate
     * tasks may run at the same time and in no fixed order relative to one another.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);

    //ChatDatabaseManager instance
    public static ChatDatabaseManager instance;

    /**
     * Migration objects are created once and reused by every manager built in the process.
     */
    public static final Migration1To2 migration1To2 = new Migration1To2();
    public static final Migration2To3 migration2To3 = new Migration2To3();
    public static final Migration3To4 migration3To4 = new Migration3To4();
    public static final Migration4To5 migration4To5 = new Migration4To5();

    public static final Migration5To6 migration5To6 = new Migration5To6();

    /**
     * Opening with a different name builds a separate Room database; the previous manager's
     * database is not touched here.
     */
    public ChatDatabaseManager(Context context, String dbName, String passPhrase) {
        // The stored name is replaced only when it differs ignoring case. If "Chat.db" is stored
        // and "chat.db" is passed, the stored spelling is kept and used to open the file.
        if (databaseName == null || !databaseName.equalsIgnoreCase(dbName)) {
            databaseName = dbName;
        }
        // SQLCipher expects the passphrase as bytes; a null passPhrase throws here, before any
        // database is built.
        byte[] passphrase = SQLiteDatabase.getBytes(passPhrase.toCharArray());
        SupportFactory factory = new SupportFactory(passphrase);
        // Uses TRUNCATE journal mode instead of Room's default. Registering every step from 1 up
        // to 6 lets Room chain them, so a version-2 file passes through the 2To3, 3To4, 4To5 and
        // 5To6 steps.
        this.database =
                Room.databaseBuilder(
                                context.getApplicationContext(),
                                ChatDatabase.class,
                                databaseName)
                        .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                        .openHelperFactory(factory)
                        .addMigrations(migration1To2)
                        .addMigrations(migration2To3)
                        .addMigrations(migration3To4)
                        .addMigrations(migration4To5)
                        .addMigrations(migration5To6)
                        .build();
    }

    public static final class Migration1To2 extends Migration {

        public Migration1To2() {
            super(1, 2);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // IF NOT EXISTS keeps a rerun harmless when the table already exists. The column types
            // and nullability must match what Room expects, or Room's check after the migration
            // fails.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS contact_info_table" +
                            " (user_id TEXT NOT NULL," +
                            "user_info TEXT," +
                            " PRIMARY KEY(user_id))");

            // The index name follows Room's index_<table>_<column> pattern, which is the name
            // Room's schema check looks for.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_contact_info_table_user_id ON contact_info_table(user_id)");
        }
    }

    public static final class Migration2To3 extends Migration {
        public Migration2To3() {
            super(2, 3);
        }

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQLite rejects a NOT NULL column added to a table that already has rows unless it
            // has a default, so existing chats start with a count of 0.
            database.execSQL("ALTER TABLE chat_info_table ADD COLUMN un_read_essay_count INTEGER NOT NULL DEFAULT 0");
            // Nullable column, so existing chats read NULL here until it is written.
            database.execSQL("ALTER TABLE chat_info_table ADD COLUMN last_essay_message_content TEXT");
        }
    }

    public static final class Migration3To4 extends Migration {
        public Migration3To4() {
            super(3, 4);
        }

        /**
         * Migrate the database from version 3 to version 4.
         */
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nullable text column; messages stored before the upgrade read NULL.
            database.execSQL("ALTER TABLE message_info_table  ADD COLUMN smile_message_info TEXT");
        }
    }

    public static final class Migration4To5 extends Migration {
        public Migration4To5() {
            super(4, 5);
        }

        /**
         * Migrate the database from version 4 to version 5.
         */
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both columns are nullable, so no default is needed and old rows hold NULL in each.
            database.execSQL("ALTER TABLE message_info_table  ADD COLUMN message_ext_status TEXT");
            database.execSQL("ALTER TABLE message_info_table  ADD COLUMN custom_extra TEXT");
        }
    }

    public static final class Migration5To6 extends Migration {
        public Migration5To6() {
            super(5, 6);
        }

        /**
         * Migrate the database from version 5 to version 6.
         */
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nullable column added for version 6; earlier rows read NULL.
            database.execSQL("ALTER TABLE message_info_table  ADD COLUMN source_ext TEXT");
        }
    }
}
