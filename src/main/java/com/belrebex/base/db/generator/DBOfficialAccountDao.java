/*
 * Maps DBOfficialAccount objects to rows of one SQLite table, keyed by the account id, through
 * greenDAO's AbstractDao. createTable and dropTable manage the schema. The two bindValues methods
 * turn an entity into statement parameters for writes, and readKey and readEntity turn a cursor
 * row back into an entity. All of these share one column order: the Property ordinals, the CREATE
 * TABLE columns, the 1-based bind indices and the 0-based cursor offsets must stay aligned, so
 * adding or moving a column means changing every one. The key is a primitive long that the caller
 * always supplies.
 */
package com.belrebex.base.db.generator;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrebex.base.db.entity.DBOfficialAccount;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DBOFFICIAL_ACCOUNT".
*/
public class DBOfficialAccountDao extends AbstractDao<DBOfficialAccount, Long> {

    public static final String TABLENAME = "DBOFFICIAL_ACCOUNT";

    /**
     * Properties of entity DBOfficialAccount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes the column's position, the Java type, the field name, whether it is
         * the primary key, and the SQL column name. The position here is the cursor offset used in
         * readEntity and is one less than the bind index used in bindValues.
         */
        public final static Property AccountId = new Property(0, long.class, "accountId", true, "ACCOUNT_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Icon = new Property(2, String.class, "icon", false, "ICON");
        public final static Property Note = new Property(3, String.class, "note", false, "NOTE");
        public final static Property PosId = new Property(4, String.class, "posId", false, "POS_ID");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property UnlockTime = new Property(6, int.class, "unlockTime", false, "UNLOCK_TIME");
        /**
         * Booleans such as this one are stored as 1 or 0 in INTEGER NOT NULL columns.
         */
        public final static Property Official = new Property(7, boolean.class, "official", false, "OFFICIAL");
        public final static Property System = new Property(8, boolean.class, "system", false, "SYSTEM");
        public final static Property CanSetDND = new Property(9, boolean.class, "canSetDND", false, "CAN_SET_DND");
        public final static Property CanUnfollow = new Property(10, boolean.class, "canUnfollow", false, "CAN_UNFOLLOW");
        public final static Property Hotspot = new Property(11, long.class, "hotspot", false, "HOTSPOT");
        public final static Property Corporate = new Property(12, boolean.class, "corporate", false, "CORPORATE");
        public final static Property SrvType = new Property(13, int.class, "srvType", false, "SRV_TYPE");
    }

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then passes null to
     * each entity.
     */
    private DaoSession daoSession;


    public DBOfficialAccountDao(DaoConfig config) {
        super(config);
    }
    
    public DBOfficialAccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table; with false,
        // creating the table twice makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Text columns accept NULL, while every numeric and boolean column is NOT NULL because the
        // entity holds them as primitives that can't be null.
        db.execSQL("CREATE TABLE " + constraint + "\"DBOFFICIAL_ACCOUNT\" (" + //
                "\"ACCOUNT_ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: accountId
                "\"NAME\" TEXT ," + // 1: name
                "\"ICON\" TEXT ," + // 2: icon
                "\"NOTE\" TEXT ," + // 3: note
                "\"POS_ID\" TEXT ," + // 4: posId
                "\"STATUS\" INTEGER NOT NULL ," + // 5: status
                "\"UNLOCK_TIME\" INTEGER NOT NULL ," + // 6: unlockTime
                "\"OFFICIAL\" INTEGER NOT NULL ," + // 7: official
                "\"SYSTEM\" INTEGER NOT NULL ," + // 8: system
                "\"CAN_SET_DND\" INTEGER NOT NULL ," + // 9: canSetDND
                "\"CAN_UNFOLLOW\" INTEGER NOT NULL ," + // 10: canUnfollow
                "\"HOTSPOT\" INTEGER NOT NULL ," + // 11: hotspot
                "\"CORPORATE\" INTEGER NOT NULL ," + // 12: corporate
                "\"SRV_TYPE\" INTEGER NOT NULL);"); // 13: srvType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Same flag logic as createTable: without IF EXISTS, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBOFFICIAL_ACCOUNT\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement whose parameters follow the column order of createTable,
     * starting at index 1.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, DBOfficialAccount entity) {
        // Clearing first matters because the statement may be reused: a string skipped below would
        // otherwise keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        // The key is always bound, so the row gets exactly this account id rather than one chosen
        // by SQLite.
        stmt.bindLong(1, entity.getAccountId());
 
        // A null string is skipped, which leaves that parameter NULL after clearBindings.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(4, note);
        }
 
        String posId = entity.getPosId();
        if (posId != null) {
            stmt.bindString(5, posId);
        }
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getUnlockTime());
        // true is written as 1 and false as 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(8, entity.getOfficial() ? 1L: 0L);
        stmt.bindLong(9, entity.getSystem() ? 1L: 0L);
        stmt.bindLong(10, entity.getCanSetDND() ? 1L: 0L);
        stmt.bindLong(11, entity.getCanUnfollow() ? 1L: 0L);
        stmt.bindLong(12, entity.getHotspot());
        stmt.bindLong(13, entity.getCorporate() ? 1L: 0L);
        stmt.bindLong(14, entity.getSrvType());
    }

    /**
     * Same binding as the DatabaseStatement variant, for a raw Android SQLiteStatement; the two
     * must be kept identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DBOfficialAccount entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAccountId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(4, note);
        }
 
        String posId = entity.getPosId();
        if (posId != null) {
            stmt.bindString(5, posId);
        }
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getUnlockTime());
        stmt.bindLong(8, entity.getOfficial() ? 1L: 0L);
        stmt.bindLong(9, entity.getSystem() ? 1L: 0L);
        stmt.bindLong(10, entity.getCanSetDND() ? 1L: 0L);
        stmt.bindLong(11, entity.getCanUnfollow() ? 1L: 0L);
        stmt.bindLong(12, entity.getHotspot());
        stmt.bindLong(13, entity.getCorporate() ? 1L: 0L);
        stmt.bindLong(14, entity.getSrvType());
    }

    @Override
    public final void attachEntity(DBOfficialAccount entity) {
        super.attachEntity(entity);
        // Runs after the base class has attached the entity, so the entity also receives this
        // DAO's session.
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the key column, at the row's starting offset.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * offset is where this table's first column sits in the cursor, so the same code works when
     * the row is part of a wider result; column offset+k holds the Property with ordinal k.
     */
    @Override
    public DBOfficialAccount readEntity(Cursor cursor, int offset) {
        // String columns are checked with isNull so a NULL comes back as null. getShort(...) != 0
        // maps 1 to true and 0 to false, and also maps any other non-zero value to true.
        DBOfficialAccount entity = new DBOfficialAccount( //
            cursor.getLong(offset + 0), // accountId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // icon
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // note
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // posId
            cursor.getInt(offset + 5), // status
            cursor.getInt(offset + 6), // unlockTime
            cursor.getShort(offset + 7) != 0, // official
            cursor.getShort(offset + 8) != 0, // system
            cursor.getShort(offset + 9) != 0, // canSetDND
            cursor.getShort(offset + 10) != 0, // canUnfollow
            cursor.getLong(offset + 11), // hotspot
            cursor.getShort(offset + 12) != 0, // corporate
            cursor.getInt(offset + 13) // srvType
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row, using the same offsets and null
     * handling as the constructor form above.
     */
    @Override
    public void readEntity(Cursor cursor, DBOfficialAccount entity, int offset) {
        entity.setAccountId(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNote(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPosId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setUnlockTime(cursor.getInt(offset + 6));
        entity.setOfficial(cursor.getShort(offset + 7) != 0);
        entity.setSystem(cursor.getShort(offset + 8) != 0);
        entity.setCanSetDND(cursor.getShort(offset + 9) != 0);
        entity.setCanUnfollow(cursor.getShort(offset + 10) != 0);
        entity.setHotspot(cursor.getLong(offset + 11));
        entity.setCorporate(cursor.getShort(offset + 12) != 0);
        entity.setSrvType(cursor.getInt(offset + 13));
     }
    
    /**
     * After an insert SQLite reports the row id. ACCOUNT_ID is an INTEGER PRIMARY KEY, so the row
     * id is that column: for an account bound as 42, rowId is 42 and the setter writes back the
     * same value.
     */
    @Override
    public final Long updateKeyAfterInsert(DBOfficialAccount entity, long rowId) {
        entity.setAccountId(rowId);
        return rowId;
    }
    
    /**
     * A null entity gives a null key instead of an exception.
     */
    @Override
    public Long getKey(DBOfficialAccount entity) {
        if(entity != null) {
            return entity.getAccountId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBOfficialAccount entity) {
        // The key is a primitive long and can never be null, so this DAO cannot tell a new entity
        // from a stored one; any call here throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true allows the three-argument readEntity to refresh instances that are already
     * loaded.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
