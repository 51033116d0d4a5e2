/*
 * Maps DbConversation objects to rows of the DB_CONVERSATION table and back for greenDAO, keyed by
 * the string cid rather than a SQLite row id. Each column's position is fixed in three places that
 * must agree: the ordinal in Properties, the column order in createTable, and the index used when
 * binding and reading. A statement index is the ordinal plus one, and a cursor index is offset
 * plus the ordinal. Writes go through bindValues, reads through readKey and the two readEntity
 * variants, and attachEntity hands this DAO's session to each entity the base class attaches.
 */
package com.belrebex.base.db.generator;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrebex.base.db.entity.DbConversation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DB_CONVERSATION".
*/
public class DbConversationDao extends AbstractDao<DbConversation, String> {

    /**
     * Same name as the one quoted in createTable and dropTable; all three must agree.
     */
    public static final String TABLENAME = "DB_CONVERSATION";

    /**
     * Properties of entity DbConversation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first number is the ordinal, which readEntity adds to offset and bindValues raises
         * by one, so cid is statement parameter 1 and cursor column offset + 0; the true flag
         * marks cid as the primary key.
         */
        public final static Property Cid = new Property(0, String.class, "cid", true, "CID");
        public final static Property ConversationType = new Property(1, Integer.class, "conversationType", false, "CONVERSATION_TYPE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property LastMessage = new Property(3, String.class, "lastMessage", false, "LAST_MESSAGE");
        public final static Property UnreadCount = new Property(4, Integer.class, "unreadCount", false, "UNREAD_COUNT");
        public final static Property LastPullMid = new Property(5, Long.class, "lastPullMid", false, "LAST_PULL_MID");
        /**
         * Properties typed with primitive classes correspond to NOT NULL columns in createTable
         * and are always bound, while boxed types such as Integer and Long may stay NULL.
         */
        public final static Property IsNotification = new Property(6, boolean.class, "isNotification", false, "IS_NOTIFICATION");
        public final static Property IsTop = new Property(7, boolean.class, "isTop", false, "IS_TOP");
        public final static Property IsBlack = new Property(8, boolean.class, "isBlack", false, "IS_BLACK");
        public final static Property LastModifyTime = new Property(9, long.class, "LastModifyTime", false, "LAST_MODIFY_TIME");
        public final static Property Token = new Property(10, String.class, "token", false, "TOKEN");
        public final static Property Draft = new Property(11, String.class, "draft", false, "DRAFT");
        public final static Property LastMid = new Property(12, long.class, "lastMid", false, "LAST_MID");
        public final static Property IsRead = new Property(13, boolean.class, "isRead", false, "IS_READ");
        public final static Property AvatarUrl = new Property(14, String.class, "avatarUrl", false, "AVATAR_URL");
        public final static Property CanSetDND = new Property(15, boolean.class, "canSetDND", false, "CAN_SET_DND");
        public final static Property BusinessId = new Property(16, String.class, "businessId", false, "BUSINESS_ID");
        public final static Property LastEssayMessage = new Property(17, String.class, "lastEssayMessage", false, "LAST_ESSAY_MESSAGE");
        public final static Property UnreadEssayCount = new Property(18, Integer.class, "unreadEssayCount", false, "UNREAD_ESSAY_COUNT");
        public final static Property OfficialType = new Property(19, Integer.class, "officialType", false, "OFFICIAL_TYPE");
        public final static Property ClearEssayCountTime = new Property(20, long.class, "clearEssayCountTime", false, "CLEAR_ESSAY_COUNT_TIME");
    }

    /**
     * Stays null when the single-argument constructor is used, in which case attachEntity gives
     * entities a null session.
     */
    private DaoSession daoSession;


    public DbConversationDao(DaoConfig config) {
        super(config);
    }
    
    public DbConversationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, an existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals; adding or removing a column means
        // shifting every later index in both bindValues overloads and both readEntity variants.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_CONVERSATION\" (" + //
                "\"CID\" TEXT PRIMARY KEY NOT NULL ," + // 0: cid
                "\"CONVERSATION_TYPE\" INTEGER," + // 1: conversationType
                "\"NAME\" TEXT," + // 2: name
                "\"LAST_MESSAGE\" TEXT," + // 3: lastMessage
                "\"UNREAD_COUNT\" INTEGER," + // 4: unreadCount
                "\"LAST_PULL_MID\" INTEGER," + // 5: lastPullMid
                "\"IS_NOTIFICATION\" INTEGER NOT NULL ," + // 6: isNotification
                "\"IS_TOP\" INTEGER NOT NULL ," + // 7: isTop
                "\"IS_BLACK\" INTEGER NOT NULL ," + // 8: isBlack
                "\"LAST_MODIFY_TIME\" INTEGER NOT NULL ," + // 9: LastModifyTime
                "\"TOKEN\" TEXT," + // 10: token
                "\"DRAFT\" TEXT," + // 11: draft
                "\"LAST_MID\" INTEGER NOT NULL ," + // 12: lastMid
                "\"IS_READ\" INTEGER NOT NULL ," + // 13: isRead
                "\"AVATAR_URL\" TEXT," + // 14: avatarUrl
                "\"CAN_SET_DND\" INTEGER NOT NULL ," + // 15: canSetDND
                "\"BUSINESS_ID\" TEXT," + // 16: businessId
                "\"LAST_ESSAY_MESSAGE\" TEXT," + // 17: lastEssayMessage
                "\"UNREAD_ESSAY_COUNT\" INTEGER," + // 18: unreadEssayCount
                "\"OFFICIAL_TYPE\" INTEGER," + // 19: officialType
                "\"CLEAR_ESSAY_COUNT_TIME\" INTEGER NOT NULL );"); // 20: clearEssayCountTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_CONVERSATION\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DbConversation entity) {
        // Bindings persist on a reused statement, so clearing first makes every null field skipped
        // below go in as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null cid leaves parameter 1 unbound, and the NOT NULL primary key then rejects the
        // row.
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(1, cid);
        }
 
        Integer conversationType = entity.getConversationType();
        if (conversationType != null) {
            // The Integer is unboxed into bindLong; a null Integer is left unbound and so stored
            // as NULL, and readEntity turns that NULL back into null.
            stmt.bindLong(2, conversationType);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(4, lastMessage);
        }
 
        Integer unreadCount = entity.getUnreadCount();
        if (unreadCount != null) {
            stmt.bindLong(5, unreadCount);
        }
 
        Long lastPullMid = entity.getLastPullMid();
        if (lastPullMid != null) {
            stmt.bindLong(6, lastPullMid);
        }
        // Booleans are stored as 1 or 0, and readEntity maps any non-zero value back to true.
        stmt.bindLong(7, entity.getIsNotification() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsTop() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsBlack() ? 1L: 0L);
        // Primitive getters cannot yield null, so these columns are bound unconditionally,
        // matching their NOT NULL declarations.
        stmt.bindLong(10, entity.getLastModifyTime());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(11, token);
        }
 
        String draft = entity.getDraft();
        if (draft != null) {
            stmt.bindString(12, draft);
        }
        stmt.bindLong(13, entity.getLastMid());
        stmt.bindLong(14, entity.getIsRead() ? 1L: 0L);
 
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(15, avatarUrl);
        }
        stmt.bindLong(16, entity.getCanSetDND() ? 1L: 0L);
 
        String businessId = entity.getBusinessId();
        if (businessId != null) {
            stmt.bindString(17, businessId);
        }
 
        String lastEssayMessage = entity.getLastEssayMessage();
        if (lastEssayMessage != null) {
            stmt.bindString(18, lastEssayMessage);
        }
 
        Integer unreadEssayCount = entity.getUnreadEssayCount();
        if (unreadEssayCount != null) {
            stmt.bindLong(19, unreadEssayCount);
        }
 
        Integer officialType = entity.getOfficialType();
        if (officialType != null) {
            stmt.bindLong(20, officialType);
        }
        // The last parameter, 21, corresponds to ordinal 20, the final column in createTable.
        stmt.bindLong(21, entity.getClearEssayCountTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DbConversation entity) {
        // Binds exactly as the DatabaseStatement overload does, but for the framework
        // SQLiteStatement; any column change must be made in both.
        stmt.clearBindings();
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(1, cid);
        }
 
        Integer conversationType = entity.getConversationType();
        if (conversationType != null) {
            stmt.bindLong(2, conversationType);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(4, lastMessage);
        }
 
        Integer unreadCount = entity.getUnreadCount();
        if (unreadCount != null) {
            stmt.bindLong(5, unreadCount);
        }
 
        Long lastPullMid = entity.getLastPullMid();
        if (lastPullMid != null) {
            stmt.bindLong(6, lastPullMid);
        }
        stmt.bindLong(7, entity.getIsNotification() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsTop() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsBlack() ? 1L: 0L);
        stmt.bindLong(10, entity.getLastModifyTime());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(11, token);
        }
 
        String draft = entity.getDraft();
        if (draft != null) {
            stmt.bindString(12, draft);
        }
        stmt.bindLong(13, entity.getLastMid());
        stmt.bindLong(14, entity.getIsRead() ? 1L: 0L);
 
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(15, avatarUrl);
        }
        stmt.bindLong(16, entity.getCanSetDND() ? 1L: 0L);
 
        String businessId = entity.getBusinessId();
        if (businessId != null) {
            stmt.bindString(17, businessId);
        }
 
        String lastEssayMessage = entity.getLastEssayMessage();
        if (lastEssayMessage != null) {
            stmt.bindString(18, lastEssayMessage);
        }
 
        Integer unreadEssayCount = entity.getUnreadEssayCount();
        if (unreadEssayCount != null) {
            stmt.bindLong(19, unreadEssayCount);
        }
 
        Integer officialType = entity.getOfficialType();
        if (officialType != null) {
            stmt.bindLong(20, officialType);
        }
        stmt.bindLong(21, entity.getClearEssayCountTime());
    }

    @Override
    public final void attachEntity(DbConversation entity) {
        super.attachEntity(entity);
        // Runs after the base class has attached the entity, giving it the session this DAO was
        // constructed with.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the cid column at offset, and a NULL there comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbConversation readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of the first of this entity's 21 columns, non-zero when they
        // follow other columns in a joined query. With offset 5, cid is read from column 5 and
        // clearEssayCountTime from column 25. Nullable columns are checked with isNull first.
        // Boolean columns are read as shorts and compared with zero, so 1 becomes true and 0
        // becomes false.
        DbConversation entity = new DbConversation( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // cid
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // conversationType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lastMessage
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // unreadCount
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // lastPullMid
            cursor.getShort(offset + 6) != 0, // isNotification
            cursor.getShort(offset + 7) != 0, // isTop
            cursor.getShort(offset + 8) != 0, // isBlack
            cursor.getLong(offset + 9), // LastModifyTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // token
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // draft
            cursor.getLong(offset + 12), // lastMid
            cursor.getShort(offset + 13) != 0, // isRead
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // avatarUrl
            cursor.getShort(offset + 15) != 0, // canSetDND
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // businessId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // lastEssayMessage
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // unreadEssayCount
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // officialType
            cursor.getLong(offset + 20) // clearEssayCountTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbConversation entity, int offset) {
        // Refills an existing instance instead of building one, overwriting every field, cid
        // included, from the same column positions as the constructor-based readEntity.
        entity.setCid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setConversationType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastMessage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUnreadCount(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLastPullMid(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setIsNotification(cursor.getShort(offset + 6) != 0);
        entity.setIsTop(cursor.getShort(offset + 7) != 0);
        entity.setIsBlack(cursor.getShort(offset + 8) != 0);
        entity.setLastModifyTime(cursor.getLong(offset + 9));
        entity.setToken(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDraft(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLastMid(cursor.getLong(offset + 12));
        entity.setIsRead(cursor.getShort(offset + 13) != 0);
        entity.setAvatarUrl(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCanSetDND(cursor.getShort(offset + 15) != 0);
        entity.setBusinessId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLastEssayMessage(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUnreadEssayCount(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setOfficialType(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setClearEssayCountTime(cursor.getLong(offset + 20));
     }
    
    @Override
    public final String updateKeyAfterInsert(DbConversation entity, long rowId) {
        // rowId is ignored because the key is the caller-supplied cid, not a SQLite row id, so the
        // key after insert is just the entity's own cid.
        return entity.getCid();
    }
    
    @Override
    public String getKey(DbConversation entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getCid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbConversation entity) {
        // Unlike getKey, a null entity throws here; a null cid counts as having no key.
        return entity.getCid() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
