/*
 * Creates the two tables when the file is new, builds the open helper and the change tracker, and
 * makes each DAO once, on first request. onOpen keeps the opened database and starts the tracker,
 * and clearAllTables empties both tables in one transaction.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.garsarex.db.GarsarexAppInfoDao;
import app.garsarex.db.GarsarexAppInfoDaoImpl;
import app.garsarex.db.SearchKeyWordDao;
import app.garsarex.db.SearchKeyWordDaoImpl;

import java.util.HashMap;

/**
 * What Room's compiler makes of MacleDatabase: the tables, the invalidation tracker and the DAOs.
 */
public final class MacleDatabase_Impl extends MacleDatabase {
    /**
     * Is volatile so that the double-checked null test in the getters sees a fully built DAO from
     * any thread.
     */
    private volatile GarsarexAppInfoDao _garsarexAppInfoDao;
    private volatile SearchKeyWordDao _searchKeyWordDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version, the same value as in @Database.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // mappId and type together form the key, so one app id can have one row per type
                // value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `macleappinfo` (`mappId` TEXT NOT NULL, `type` INTEGER NOT NULL, "
                        + "`execute` TEXT, `tenantId` TEXT, `mappName` TEXT, `mappSlogan` TEXT, `mappDesc` TEXT, "
                        + "`mappLogo` TEXT, `serviceRegionType` TEXT, `status` TEXT, `statusTime` TEXT, `createTime` TEXT, "
                        + "`modifyTime` TEXT, `releaseStatus` INTEGER NOT NULL, `ownerAccountId` TEXT, `suspendService` TEXT, "
                        + "`suspendServiceDate` TEXT, `version` TEXT, `clickTime` INTEGER NOT NULL, `packageInfo` TEXT, "
                        + "PRIMARY KEY(`mappId`, `type`))");
                // Holds one row per keyword, with column names and NOT NULL rules that match the
                // SearchKeyWord fields.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SearchKeyWord` (`keyWord` TEXT NOT NULL, `searchTime` INTEGER NOT NULL, "
                        + "PRIMARY KEY(`keyWord`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `macleappinfo`");
                db.execSQL("DROP TABLE IF EXISTS `SearchKeyWord`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // Keeps the opened database before the tracker is started on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Reports the schema as valid without checking any column.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, delegate, "macle-v1", "macle-v1"))
                .build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views. The table names given must equal
        // the names created above, or changes to those tables go unnoticed.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "macleappinfo", "SearchKeyWord");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `macleappinfo`");
            db.execSQL("DELETE FROM `SearchKeyWord`");
            setTransactionSuccessful();
        } finally {
            // Sits in finally so that a failing DELETE rolls back both deletions and the
            // transaction is always closed.
            endTransaction();
        }
    }

    @Override
    public GarsarexAppInfoDao garsarexAppInfoDao() {
        // Uses a double check: the unlocked test skips locking once the DAO exists, and the locked
        // test stops two threads from both building one.
        if (_garsarexAppInfoDao == null) {
            synchronized (this) {
                if (_garsarexAppInfoDao == null) {
                    _garsarexAppInfoDao = new GarsarexAppInfoDaoImpl(this);
                }
            }
        }
        return _garsarexAppInfoDao;
    }

    @Override
    public SearchKeyWordDao searchKeyWordDao() {
        if (_searchKeyWordDao == null) {
            synchronized (this) {
                if (_searchKeyWordDao == null) {
                    _searchKeyWordDao = new SearchKeyWordDaoImpl(this);
                }
            }
        }
        return _searchKeyWordDao;
    }
}
