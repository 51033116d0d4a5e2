/*
 * Maps DbSingle objects to rows of the DB_SINGLE table through greenDAO's AbstractDao, keyed by
 * the String uid. The three flag columns are nullable INTEGERs holding 1, 0 or NULL, and
 * bindValues and readEntity carry that three-way state between each column and a Boolean field.
 * Property ordinals set the cursor offset and, plus one, the bind index, so the DDL, both
 * bindValues overloads and both readers must change together. Attached entities receive the
 * DaoSession kept here.
 */
package com.belrebex.base.db.generator;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrebex.base.db.entity.DbSingle;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DB_SINGLE".
*/
public class DbSingleDao extends AbstractDao<DbSingle, String> {

    public static final String TABLENAME = "DB_SINGLE";

    /**
     * Properties of entity DbSingle.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Uid = new Property(0, String.class, "uid", true, "UID");
        /**
         * Boxed Boolean rather than a primitive, so the column allows NULL and a flag may be left
         * unset.
         */
        public final static Property IsMute = new Property(1, Boolean.class, "isMute", false, "IS_MUTE");
        public final static Property IsBlack = new Property(2, Boolean.class, "isBlack", false, "IS_BLACK");
        public final static Property IsTop = new Property(3, Boolean.class, "isTop", false, "IS_TOP");
    }

    /**
     * Session passed to attached entities; it stays null when the one-argument constructor is
     * used.
     */
    private DaoSession daoSession;


    public DbSingleDao(DaoConfig config) {
        super(config);
    }
    
    public DbSingleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UID is a TEXT primary key, not an alias of the rowid, so SQLite's row id for a row is
        // unrelated to its key.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_SINGLE\" (" +
                "\"UID\" TEXT PRIMARY KEY NOT NULL ," + // 0: uid
                "\"IS_MUTE\" INTEGER," + // 1: isMute
                "\"IS_BLACK\" INTEGER," + // 2: isBlack
                "\"IS_TOP\" INTEGER);"); // 3: isTop
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_SINGLE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DbSingle entity) {
        // Clearing makes every skipped value bind as NULL; a null uid therefore leaves index 1
        // NULL, which the NOT NULL primary key rejects on insert.
        stmt.clearBindings();
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }
 
        Boolean isMute = entity.getIsMute();
        if (isMute != null) {
            // A null flag stays unbound and is stored as NULL; true binds 1 and false binds 0.
            stmt.bindLong(2, isMute ? 1L: 0L);
        }
 
        Boolean isBlack = entity.getIsBlack();
        if (isBlack != null) {
            stmt.bindLong(3, isBlack ? 1L: 0L);
        }
 
        Boolean isTop = entity.getIsTop();
        if (isTop != null) {
            stmt.bindLong(4, isTop ? 1L: 0L);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DbSingle entity) {
        // Same mapping as the DatabaseStatement overload, for a plain Android SQLiteStatement;
        // both must keep identical indices.
        stmt.clearBindings();
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }
 
        Boolean isMute = entity.getIsMute();
        if (isMute != null) {
            stmt.bindLong(2, isMute ? 1L: 0L);
        }
 
        Boolean isBlack = entity.getIsBlack();
        if (isBlack != null) {
            stmt.bindLong(3, isBlack ? 1L: 0L);
        }
 
        Boolean isTop = entity.getIsTop();
        if (isTop != null) {
            stmt.bindLong(4, isTop ? 1L: 0L);
        }
    }

    @Override
    public final void attachEntity(DbSingle entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL cell in the key column yields a null key rather than an exception.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DbSingle readEntity(Cursor cursor, int offset) {
        DbSingle entity = new DbSingle(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0, // isMute
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // isBlack
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0 // isTop
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbSingle entity, int offset) {
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIsMute(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
        entity.setIsBlack(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setIsTop(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(DbSingle entity, long rowId) {
        // The rowId is ignored because the key is the uid the entity already carries.
        return entity.getUid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DbSingle entity) {
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DbSingle entity) {
        // An entity counts as keyed only when its uid is set.
        return entity.getUid() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
