/*
 * Implements the Room hooks for the fuel QR code store: it creates, drops and checks the one
 * FuelPaymentQrCodeEntity table, tracks it for change notices, clears it and hands out one shared
 * DAO. Room calls createOpenHelper when the database is built, and the RoomOpenHelper it wraps
 * runs createAllTables for a new file, checks the layout with onValidateSchema, and then calls
 * onOpen. The hash written to room_master_table and the two hashes passed to RoomOpenHelper must
 * stay identical.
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

import app.storage.FuelQrCodeDao;
import app.storage.FuelQrCodeDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room's implementation of FuelPaymentQrCodeDateBase, in the form the Room compiler writes it: the
 * fuelpaymentqrcodeentity table (the columns FuelQrCodeInsertAdapter binds), its schema check and
 * the DAO. Room.databaseBuilder finds it by name.
 */
public final class FuelPaymentQrCodeDateBase_Impl extends FuelPaymentQrCodeDateBase {
    /**
     * Set at most once, under the lock in qrCodeDao; it is volatile so the unlocked fast path sees
     * a fully built DAO.
     */
    private volatile FuelQrCodeDao qrCodeDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 here must match the version in the @Database annotation on
        // FuelPaymentQrCodeDateBase.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // codeId is the primary key and the only NOT NULL column, so the table holds at
                // most one row per code id; onValidateSchema must list these same columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FuelPaymentQrCodeEntity` (`codeId` TEXT NOT NULL, `serverTime` TEXT, `refreshFreq` TEXT, `pollFreq` TEXT, `effectAt` TEXT, `invalidAt` TEXT, `qrType` TEXT, `barCode` TEXT, `qrCode` TEXT, `phoneNumber` TEXT, `responseCode` TEXT, `responseDesc` TEXT, `serverTimestamp` TEXT, PRIMARY KEY(`codeId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room reads this hash back on each open and compares it with the one passed
                // below; if they differ, the open fails.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c2d41e0b5a93f86d1e4c07a2b9f5d13')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the entity table is dropped; room_master_table stays.
                db.execSQL("DROP TABLE IF EXISTS `FuelPaymentQrCodeEntity`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> columns = new HashMap<>(13);
                // The arguments are name, type, NOT NULL, primary key position (1 for codeId, 0
                // elsewhere), default and origin; the map must mirror the CREATE TABLE column for
                // column.
                columns.put("codeId", new TableInfo.Column("codeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("serverTime", new TableInfo.Column("serverTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("refreshFreq", new TableInfo.Column("refreshFreq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("pollFreq", new TableInfo.Column("pollFreq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("effectAt", new TableInfo.Column("effectAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("invalidAt", new TableInfo.Column("invalidAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("qrType", new TableInfo.Column("qrType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("barCode", new TableInfo.Column("barCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("qrCode", new TableInfo.Column("qrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("responseCode", new TableInfo.Column("responseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("responseDesc", new TableInfo.Column("responseDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("serverTimestamp", new TableInfo.Column("serverTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The empty sets mean the table has no foreign keys and no indices.
                final TableInfo expected = new TableInfo("FuelPaymentQrCodeEntity", columns, new HashSet<>(0), new HashSet<>(0));
                final TableInfo existing = TableInfo.read(db, "FuelPaymentQrCodeEntity");
                // Any difference, such as an existing table without serverTimestamp, returns false
                // with both layouts in the message, and Room then throws instead of using the
                // table.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "FuelPaymentQrCodeEntity(com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeEntity).\n"
                            + " Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7c2d41e0b5a93f86d1e4c07a2b9f5d13", "7c2d41e0b5a93f86d1e4c07a2b9f5d13");
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only FuelPaymentQrCodeEntity is tracked, with no shadow tables or views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "FuelPaymentQrCodeEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `FuelPaymentQrCodeEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs after endTransaction so the checkpoint can move the deletions from the
            // write-ahead log into the main file.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public FuelQrCodeDao qrCodeDao() {
        if (qrCodeDao != null) {
            return qrCodeDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both passed the fast path build
            // only one DAO.
            if (qrCodeDao == null) {
                qrCodeDao = new FuelQrCodeDaoImpl(this);
            }
            return qrCodeDao;
        }
    }
}
