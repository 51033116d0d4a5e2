/*
 * Implements the Room hooks for pay-bill history: creating, dropping and checking the
 * PayBillHistory table, tracking changes to it, clearing it, and building one DAO lazily.
 * createOpenHelper wraps these steps in a RoomOpenHelper, which runs createAllTables for a new
 * file, checks the layout with onValidateSchema, and then calls onOpen. The hash in
 * room_master_table must equal both hashes given to RoomOpenHelper.
 */
package com.huawei.digitalpayment.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.storage.PayBillHistoryDao;
import app.storage.PayBillHistoryDao2;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room's implementation of PayBillDatabase, in the form the Room compiler writes it: the
 * paybillhistory table (the columns PayBillHistoryInsertAdapter binds), its schema check and the
 * DAO. Room.databaseBuilder finds it by name.
 */
public final class PayBillDatabase_Impl extends PayBillDatabase {
    /**
     * Volatile, so the unlocked read in payBillHistoryDao never sees a half-built instance.
     */
    private volatile PayBillHistoryDao payBillHistoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1, which must agree with the @Database version on PayBillDatabase.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // phoneNumber is the primary key, so the table keeps at most one row per number;
                // recent and time are NOT NULL integers.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PayBillHistory` (`phoneNumber` TEXT NOT NULL, `avatar` TEXT, `name` TEXT, `recent` INTEGER NOT NULL, `time` INTEGER NOT NULL, `responseCode` TEXT, `responseDesc` TEXT, `serverTimestamp` TEXT, PRIMARY KEY(`phoneNumber`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // On later opens, the stored hash is checked against the one passed to
                // RoomOpenHelper; if either is changed alone, the open fails.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e35ec8f612722f38ce339999e1fb7c8e')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `PayBillHistory`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the live connection in RoomDatabase and starts change tracking on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Clears Room's full-text sync triggers before a migration.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> columns = new HashMap<>(8);
                // The flags per column are NOT NULL, then primary key position: 1 for phoneNumber
                // and 0 for every other column. This list must match the CREATE TABLE above.
                columns.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("recent", new TableInfo.Column("recent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("responseCode", new TableInfo.Column("responseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("responseDesc", new TableInfo.Column("responseDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("serverTimestamp", new TableInfo.Column("serverTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo expected = new TableInfo("PayBillHistory", columns, new HashSet<>(0), new HashSet<>(0));
                final TableInfo existing = TableInfo.read(db, "PayBillHistory");
                // For example, a table whose recent column allows null differs here, so the result
                // is false with both layouts quoted, and Room throws.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "PayBillHistory(com.huawei.digitalpayment.paybill.resp.PayBillHistory).\n"
                            + " Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e35ec8f612722f38ce339999e1fb7c8e", "e35ec8f612722f38ce339999e1fb7c8e");
        // The name comes from the builder's configuration, and the callback above drives creation,
        // opening and validation.
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers are notified only for PayBillHistory; no shadow tables or views are mapped.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "PayBillHistory");
    }

    @Override
    public void clearAllTables() {
        // Fails fast on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `PayBillHistory`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, so the deletions in the write-ahead log are copied
            // into the main file.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PayBillHistoryDao payBillHistoryDao() {
        if (payBillHistoryDao != null) {
            return payBillHistoryDao;
        }
        synchronized (this) {
            // The second check under the lock keeps two racing threads from each building a
            // PayBillHistoryDao2.
            if (payBillHistoryDao == null) {
                payBillHistoryDao = new PayBillHistoryDao2(this);
            }
            return payBillHistoryDao;
        }
    }
}
