/*
 * Ties the greenDAO schema to a SQLite file. The constructor registers eight DAO classes, which
 * fills the inherited config map that every new DaoSession receives. The static table methods run
 * each DAO's CREATE or DROP statement in turn. OpenHelper creates all tables when a database is
 * first opened at SCHEMA_VERSION, and DevOpenHelper handles a version change by dropping and
 * recreating them. newDevSession chains the steps: open a writable database, build the master on
 * it, and hand out a session.
 */
package com.belrebex.base.db.generator;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 17): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the open helper and to the base class. When a stored database carries a lower
     * version, Android's open helper calls onUpgrade, and in DevOpenHelper that wipes every table,
     * so raising this number discards all existing rows.
     */
    public static final int SCHEMA_VERSION = 17;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DBGroupMemberDao.createTable(db, ifNotExists);
        DBMessageDao.createTable(db, ifNotExists);
        DBOfficialAccountDao.createTable(db, ifNotExists);
        DbConversationDao.createTable(db, ifNotExists);
        DbGroupDao.createTable(db, ifNotExists);
        DbSingleDao.createTable(db, ifNotExists);
        EmojiMessageEntityDao.createTable(db, ifNotExists);
        JoinGroupEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        DBGroupMemberDao.dropTable(db, ifExists);
        DBMessageDao.dropTable(db, ifExists);
        DBOfficialAccountDao.dropTable(db, ifExists);
        DbConversationDao.dropTable(db, ifExists);
        DbGroupDao.dropTable(db, ifExists);
        DbSingleDao.dropTable(db, ifExists);
        EmojiMessageEntityDao.dropTable(db, ifExists);
        JoinGroupEntityDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false means a table that already exists makes its CREATE statement throw
            // instead of being skipped.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so a table absent from the old version does not abort the upgrade;
            // the onCreate call that follows then rebuilds every table empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // A DAO class not registered here gets no entry in daoConfigMap, which newSession passes
        // to every DaoSession it builds.
        registerDaoClass(DBGroupMemberDao.class);
        registerDaoClass(DBMessageDao.class);
        registerDaoClass(DBOfficialAccountDao.class);
        registerDaoClass(DbConversationDao.class);
        registerDaoClass(DbGroupDao.class);
        registerDaoClass(DbSingleDao.class);
        registerDaoClass(EmojiMessageEntityDao.class);
        registerDaoClass(JoinGroupEntityDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope caches loaded entities by key inside the returned session, so reading one
        // row twice through it gives the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /** Opens the database through a DevOpenHelper and returns a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // Each call builds a new helper and a new master; getWritableDb opens or creates the file,
        // running onCreate or onUpgrade before returning.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
}
