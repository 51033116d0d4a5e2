/*
 * Maps DBMessage objects to the twenty-column DBMESSAGE table, built on greenDAO's AbstractDao
 * with a Long key. The key is the primitive MID column, which the entity supplies rather than the
 * database generating it. Each Properties ordinal n pairs with bind index n+1 and cursor offset+n.
 * For example, Content at ordinal 11 is bound at index 12 and read from offset+11. String columns
 * may be NULL and are bound or read with null checks. Numeric and boolean columns are NOT NULL,
 * with booleans stored as 1 or 0. hasKey throws because a primitive key always has a value.
 */
package com.belrebex.base.db.generator;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrebex.base.db.entity.DBMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DBMESSAGE".
*/
public class DBMessageDao extends AbstractDao<DBMessage, Long> {

    /**
     * This must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "DBMESSAGE";

    /**
     * Properties of entity DBMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property is a primitive long mapped to column MID, not _id. Ordinal 0 pairs with
         * bind index 1 and cursor offset+0.
         */
        public final static Property Mid = new Property(0, long.class, "mid", true, "MID");
        public final static Property Cid = new Property(1, String.class, "cid", false, "CID");
        public final static Property ConverType = new Property(2, int.class, "converType", false, "CONVER_TYPE");
        public final static Property Uid = new Property(3, String.class, "uid", false, "UID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property ToName = new Property(5, String.class, "toName", false, "TO_NAME");
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
        public final static Property Status = new Property(7, int.class, "status", false, "STATUS");
        public final static Property Time = new Property(8, long.class, "time", false, "TIME");
        public final static Property SeqId = new Property(9, long.class, "seqId", false, "SEQ_ID");
        public final static Property Title = new Property(10, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(11, String.class, "content", false, "CONTENT");
        public final static Property CustomExtra = new Property(12, String.class, "customExtra", false, "CUSTOM_EXTRA");
        public final static Property SourceExt = new Property(13, String.class, "sourceExt", false, "SOURCE_EXT");
        public final static Property BizId = new Property(14, String.class, "bizId", false, "BIZ_ID");
        public final static Property GroupMsgType = new Property(15, int.class, "groupMsgType", false, "GROUP_MSG_TYPE");
        /**
         * NeedBack, IsRead and IsReadSuccess are booleans at ordinals 16 to 18. They are stored as
         * 1 or 0 at bind indices 17 to 19.
         */
        public final static Property NeedBack = new Property(16, boolean.class, "needBack", false, "NEED_BACK");
        public final static Property IsRead = new Property(17, boolean.class, "isRead", false, "IS_READ");
        public final static Property IsReadSuccess = new Property(18, boolean.class, "isReadSuccess", false, "IS_READ_SUCCESS");
        /**
         * This is the last ordinal, 19, so a new property would take ordinal 20, bind index 21 and
         * a new column at the end of createTable.
         */
        public final static Property Unreadcount = new Property(19, int.class, "unreadcount", false, "UNREADCOUNT");
    }

    /**
     * Only the two-argument constructor sets this session, and attachEntity passes it to each
     * entity. With the one-argument constructor, entities receive null.
     */
    private DaoSession daoSession;


    public DBMessageDao(DaoConfig config) {
        super(config);
    }
    
    public DBMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix applies to the table only, because no index is created here.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DBMESSAGE\" (" + //
                "\"MID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: mid
                "\"CID\" TEXT ," + // 1: cid
                "\"CONVER_TYPE\" INTEGER NOT NULL ," + // 2: converType
                "\"UID\" TEXT ," + // 3: uid
                "\"NAME\" TEXT ," + // 4: name
                "\"TO_NAME\" TEXT ," + // 5: toName
                "\"TYPE\" INTEGER NOT NULL ," + // 6: type
                "\"STATUS\" INTEGER NOT NULL ," + // 7: status
                "\"TIME\" INTEGER NOT NULL ," + // 8: time
                "\"SEQ_ID\" INTEGER NOT NULL ," + // 9: seqId
                "\"TITLE\" TEXT ," + // 10: title
                "\"CONTENT\" TEXT ," + // 11: content
                "\"CUSTOM_EXTRA\" TEXT ," + // 12: customExtra
                "\"SOURCE_EXT\" TEXT ," + // 13: sourceExt
                "\"BIZ_ID\" TEXT ," + // 14: bizId
                "\"GROUP_MSG_TYPE\" INTEGER NOT NULL ," + // 15: groupMsgType
                "\"NEED_BACK\" INTEGER NOT NULL ," + // 16: needBack
                "\"IS_READ\" INTEGER NOT NULL ," + // 17: isRead
                "\"IS_READ_SUCCESS\" INTEGER NOT NULL ," + // 18: isReadSuccess
                "\"UNREADCOUNT\" INTEGER NOT NULL);"); // 19: unreadcount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The ifExists flag controls whether a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBMESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DBMessage entity) {
        // Clearing the bindings makes any String column left unbound below NULL. Without it, a
        // reused statement would keep a value from the previous message.
        stmt.clearBindings();
        // The key is always bound from the primitive mid. A message whose mid was never set is
        // stored under key 0, and a second such message meets the same key.
        stmt.bindLong(1, entity.getMid());
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(2, cid);
        }
        // converType, type, status, time, seqId, groupMsgType and unreadcount are primitives in
        // NOT NULL columns. They are bound with no null check.
        stmt.bindLong(3, entity.getConverType());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String toName = entity.getToName();
        if (toName != null) {
            stmt.bindString(6, toName);
        }
        // Indices 7 to 10 map to type, status, time and seqId, which are ordinals 6 to 9.
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getStatus());
        stmt.bindLong(9, entity.getTime());
        stmt.bindLong(10, entity.getSeqId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(11, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(12, content);
        }
 
        String customExtra = entity.getCustomExtra();
        if (customExtra != null) {
            stmt.bindString(13, customExtra);
        }
 
        String sourceExt = entity.getSourceExt();
        if (sourceExt != null) {
            stmt.bindString(14, sourceExt);
        }
 
        String bizId = entity.getBizId();
        if (bizId != null) {
            stmt.bindString(15, bizId);
        }
        stmt.bindLong(16, entity.getGroupMsgType());
        // Each boolean is turned into 1 or 0 for its INTEGER NOT NULL column.
        stmt.bindLong(17, entity.getNeedBack() ? 1L: 0L);
        stmt.bindLong(18, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(19, entity.getIsReadSuccess() ? 1L: 0L);
        // Index 20 is the twentieth and final parameter, matching the twenty columns in
        // createTable.
        stmt.bindLong(20, entity.getUnreadcount());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DBMessage entity) {
        // This overload repeats the DatabaseStatement version for the platform SQLiteStatement.
        // Any change to the column mapping must be made in both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getMid());
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(2, cid);
        }
        stmt.bindLong(3, entity.getConverType());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String toName = entity.getToName();
        if (toName != null) {
            stmt.bindString(6, toName);
        }
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getStatus());
        stmt.bindLong(9, entity.getTime());
        stmt.bindLong(10, entity.getSeqId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(11, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(12, content);
        }
 
        String customExtra = entity.getCustomExtra();
        if (customExtra != null) {
            stmt.bindString(13, customExtra);
        }
 
        String sourceExt = entity.getSourceExt();
        if (sourceExt != null) {
            stmt.bindString(14, sourceExt);
        }
 
        String bizId = entity.getBizId();
        if (bizId != null) {
            stmt.bindString(15, bizId);
        }
        stmt.bindLong(16, entity.getGroupMsgType());
        stmt.bindLong(17, entity.getNeedBack() ? 1L: 0L);
        stmt.bindLong(18, entity.getIsRead() ? 1L: 0L);
        stmt.bindLong(19, entity.getIsReadSuccess() ? 1L: 0L);
        stmt.bindLong(20, entity.getUnreadcount());
    }

    @Override
    public final void attachEntity(DBMessage entity) {
        // The superclass attachment runs first, and then the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // There is no null check because MID is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public DBMessage readEntity(Cursor cursor, int offset) {
        // The twenty arguments follow DBMessage's full-constructor order, which matches column
        // offsets 0 to 19. Changing the column order means changing this call, both bind methods
        // and createTable together.
        DBMessage entity = new DBMessage( //
            cursor.getLong(offset + 0), // mid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cid
            cursor.getInt(offset + 2), // converType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // toName
            cursor.getInt(offset + 6), // type
            cursor.getInt(offset + 7), // status
            cursor.getLong(offset + 8), // time
            cursor.getLong(offset + 9), // seqId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // title
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // content
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // customExtra
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // sourceExt
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // bizId
            cursor.getInt(offset + 15), // groupMsgType
            cursor.getShort(offset + 16) != 0, // needBack
            cursor.getShort(offset + 17) != 0, // isRead
            cursor.getShort(offset + 18) != 0, // isReadSuccess
            cursor.getInt(offset + 19) // unreadcount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBMessage entity, int offset) {
        // Fills an existing object in the same column order as the constructor-based readEntity
        // above.
        entity.setMid(cursor.getLong(offset + 0));
        entity.setCid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setConverType(cursor.getInt(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setToName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setTime(cursor.getLong(offset + 8));
        entity.setSeqId(cursor.getLong(offset + 9));
        entity.setTitle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setContent(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCustomExtra(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSourceExt(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBizId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setGroupMsgType(cursor.getInt(offset + 15));
        entity.setNeedBack(cursor.getShort(offset + 16) != 0);
        entity.setIsRead(cursor.getShort(offset + 17) != 0);
        entity.setIsReadSuccess(cursor.getShort(offset + 18) != 0);
        entity.setUnreadcount(cursor.getInt(offset + 19));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DBMessage entity, long rowId) {
        // MID is an INTEGER PRIMARY KEY and so is the table's row id. The returned row id
        // therefore equals the mid that was bound. For example, inserting mid 1001 returns row id
        // 1001, and setMid(1001) leaves the entity unchanged.
        entity.setMid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBMessage entity) {
        // Returns null for a null entity. Otherwise it boxes the primitive mid, so the result is
        // never null for a real message.
        if(entity != null) {
            return entity.getMid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBMessage entity) {
        // The key is a primitive that always has a value, so whether it was assigned cannot be
        // told. Any caller that asks gets this exception instead of an answer.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class refresh entity fields, through readEntity, from
        // stored rows.
        return true;
    }
    
}
