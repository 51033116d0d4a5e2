/*
 * Maps DBGroupMember objects to the seven-column DBGROUP_MEMBER table, built on greenDAO's
 * AbstractDao with a Long key. Each Properties entry's ordinal n ties three places together: bind
 * index n+1 in both bindValues overloads, cursor column offset+n in both readEntity overloads, and
 * the column order in createTable. createTable also adds a unique index on CID and UID. The key
 * lives in the _id column. An entity saved with a null id gets the database row id written back
 * through updateKeyAfterInsert.
 */
package com.belrebex.base.db.generator;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrebex.base.db.entity.DBGroupMember;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DBGROUP_MEMBER".
*/
public class DBGroupMemberDao extends AbstractDao<DBGroupMember, Long> {

    /**
     * This must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "DBGROUP_MEMBER";

    /**
     * Properties of entity DBGroupMember.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key column _id. That ordinal maps to bind index 1 and cursor
         * offset+0 throughout this class.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cid = new Property(1, long.class, "cid", false, "CID");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        public final static Property IsGag = new Property(5, boolean.class, "isGag", false, "IS_GAG");
        /**
         * type is a nullable Integer, unlike the primitive cid and isGag. It is bound and read
         * with null checks.
         */
        public final static Property Type = new Property(6, Integer.class, "type", false, "TYPE");
    }

    /**
     * Only the two-argument constructor sets this session, and attachEntity passes it to each
     * entity. With the one-argument constructor, entities receive null.
     */
    private DaoSession daoSession;


    public DBGroupMemberDao(DaoConfig config) {
        super(config);
    }
    
    public DBGroupMemberDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is used for both the table and the index. With ifNotExists true, an
        // existing index is skipped along with an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DBGROUP_MEMBER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CID\" INTEGER NOT NULL ," + // 1: cid
                "\"UID\" TEXT ," + // 2: uid
                "\"USER_NAME\" TEXT ," + // 3: userName
                "\"NICK_NAME\" TEXT ," + // 4: nickName
                "\"IS_GAG\" INTEGER NOT NULL ," + // 5: isGag
                "\"TYPE\" INTEGER);"); // 6: type
        // one row per group and member: a replace of the same pair overwrites it
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DBGROUP_MEMBER_CID_UID ON \"DBGROUP_MEMBER\" (\"CID\" ASC,\"UID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops a table's indexes together with the table, so the unique CID/UID index goes
        // too.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBGROUP_MEMBER\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DBGroupMember entity) {
        // Clearing the bindings makes every parameter that is not bound below NULL. Without it, a
        // reused statement would keep the previous entity's value for a field that is null now.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When the id is null, _id stays NULL. Since _id is an INTEGER PRIMARY KEY, SQLite then
        // assigns a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // cid is a primitive and its column is NOT NULL, so it is always bound with no null check.
        stmt.bindLong(2, entity.getCid());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
        // The boolean is stored as 1 or 0 in an INTEGER NOT NULL column.
        stmt.bindLong(6, entity.getIsGag() ? 1L: 0L);
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(7, type);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DBGroupMember entity) {
        // This overload repeats the DatabaseStatement version above for the platform
        // SQLiteStatement. Any change to the column mapping must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCid());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
        stmt.bindLong(6, entity.getIsGag() ? 1L: 0L);
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(7, type);
        }
    }

    @Override
    public final void attachEntity(DBGroupMember entity) {
        // The superclass attachment runs first, and then the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id holds NULL. Otherwise it returns the stored long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DBGroupMember readEntity(Cursor cursor, int offset) {
        // The arguments follow DBGroupMember's full-constructor order, which matches column
        // offsets 0 to 6. Reordering columns means changing this call, the bind indices and
        // createTable together.
        DBGroupMember entity = new DBGroupMember( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // cid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nickName
            cursor.getShort(offset + 5) != 0, // isGag
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBGroupMember entity, int offset) {
        // Fills an existing object in the same column order as the constructor-based readEntity
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCid(cursor.getLong(offset + 1));
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any non-zero stored value reads as true. The entity's setter for this column is named
        // setGag, while its getter is getIsGag.
        entity.setGag(cursor.getShort(offset + 5) != 0);
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DBGroupMember entity, long rowId) {
        // The row id returned by the insert becomes the entity's id. For example, inserting a
        // member with a null id that SQLite stores as row 42 leaves getId() returning 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBGroupMember entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBGroupMember entity) {
        // The entity must be non-null here. A member not yet inserted, whose id is null, reports
        // false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
