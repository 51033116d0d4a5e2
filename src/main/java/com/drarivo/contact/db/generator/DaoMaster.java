/*
 * Sets up the contact database schema: it creates or drops the single contact table and builds
 * DaoSessions for it. The constructor registers ContactEntityDao, which puts that DAO's
 * configuration into daoConfigMap. Both newSession overloads then pass that map to each new
 * session. OpenHelper opens the database file at SCHEMA_VERSION and creates the table when the
 * file is new.
 */
package com.drarivo.contact.db.generator;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the contact database (schema version 3: version 2 added IS_DEL, version 3 AVATAR_URL;
 * DatabaseOpenHelper upgrades older files column by column).
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 3;

    public static void createAllTables(Database db, boolean ifNotExists) {
        ContactEntityDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        ContactEntityDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because on a newly created database the table cannot exist yet.
            createAllTables(db, false);
        }
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ContactEntityDao.class);
    }

    public DaoSession newSession() {
        // Uses a Session identity scope by default; the overload below lets the caller choose the
        // scope.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
