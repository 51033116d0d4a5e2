/*
 * Maps DbGroup objects to rows of the DB_GROUP SQLite table through greenDAO's AbstractDao, keyed
 * by the long GROUPID. createTable and dropTable manage the schema. Both bindValues overloads copy
 * an entity's 21 fields into a statement's 1-based parameters for writes, and readKey and the
 * readEntity methods rebuild entities from a cursor row in the same column order. The Properties
 * ordinals fix that order: each ordinal is a column's cursor offset, and the ordinal plus one is
 * its bind index, so the DDL, the binders and the readers must change together. Booleans are
 * stored as INTEGER 1 or 0, and attached entities receive the DaoSession held here.
 */
package com.belrebex.base.db.generator;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrebex.base.db.entity.DbGroup;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DB_GROUP".
*/
public class DbGroupDao extends AbstractDao<DbGroup, Long> {

    /**
     * Table name used in queries; it must match the quoted name in the CREATE and DROP statements
     * below.
     */
    public static final String TABLENAME = "DB_GROUP";

    /**
     * Properties of entity DbGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary-key property; the ordinals here set the column order that
         * every bind and cursor read in this class follows.
         */
        public final static Property GroupId = new Property(0, long.class, "groupId", true, "GROUPID");
        public final static Property GmtCreate = new Property(1, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GroupName = new Property(2, String.class, "groupName", false, "GROUP_NAME");
        public final static Property GroupAvatar = new Property(3, String.class, "groupAvatar", false, "GROUP_AVATAR");
        public final static Property Members = new Property(4, String.class, "members", false, "MEMBERS");
        public final static Property CreatorId = new Property(5, String.class, "creatorId", false, "CREATOR_ID");
        public final static Property GroupToken = new Property(6, String.class, "groupToken", false, "GROUP_TOKEN");
        /**
         * Primitive boolean, int and long properties map to NOT NULL INTEGER columns, while String
         * properties map to nullable TEXT columns.
         */
        public final static Property IsTop = new Property(7, boolean.class, "isTop", false, "IS_TOP");
        public final static Property IsMute = new Property(8, boolean.class, "isMute", false, "IS_MUTE");
        public final static Property IsGag = new Property(9, boolean.class, "isGag", false, "IS_GAG");
        public final static Property AllMemberCount = new Property(10, int.class, "allMemberCount", false, "ALL_MEMBER_COUNT");
        public final static Property MemberVersion = new Property(11, long.class, "memberVersion", false, "MEMBER_VERSION");
        public final static Property Type = new Property(12, int.class, "type", false, "TYPE");
        public final static Property ExtraId = new Property(13, String.class, "extraId", false, "EXTRA_ID");
        public final static Property GroupNotice = new Property(14, String.class, "groupNotice", false, "GROUP_NOTICE");
        public final static Property BackMask = new Property(15, boolean.class, "backMask", false, "BACK_MASK");
        public final static Property JoinOnlyAdmin = new Property(16, boolean.class, "joinOnlyAdmin", false, "JOIN_ONLY_ADMIN");
        public final static Property JoinAuth = new Property(17, boolean.class, "joinAuth", false, "JOIN_AUTH");
        public final static Property CanUseAt = new Property(18, boolean.class, "canUseAt", false, "CAN_USE_AT");
        public final static Property AutoFeedback = new Property(19, boolean.class, "autoFeedback", false, "AUTO_FEEDBACK");
        public final static Property Background = new Property(20, String.class, "background", false, "BACKGROUND");
    }

    /**
     * Session handed to each attached entity; it stays null when the one-argument constructor is
     * used.
     */
    private DaoSession daoSession;


    public DbGroupDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session so attachEntity can pass it to the entities it loads.
     */
    public DbGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // GROUPID is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias for the
        // rowid; this is why updateKeyAfterInsert can take the insert's row id as the group's key.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_GROUP\" (" +
                "\"GROUPID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: groupId
                "\"GMT_CREATE\" TEXT," + // 1: gmtCreate
                "\"GROUP_NAME\" TEXT," + // 2: groupName
                "\"GROUP_AVATAR\" TEXT," + // 3: groupAvatar
                "\"MEMBERS\" TEXT," + // 4: members
                "\"CREATOR_ID\" TEXT," + // 5: creatorId
                "\"GROUP_TOKEN\" TEXT," + // 6: groupToken
                "\"IS_TOP\" INTEGER NOT NULL ," + // 7: isTop
                "\"IS_MUTE\" INTEGER NOT NULL ," + // 8: isMute
                "\"IS_GAG\" INTEGER NOT NULL ," + // 9: isGag
                "\"ALL_MEMBER_COUNT\" INTEGER NOT NULL ," + // 10: allMemberCount
                "\"MEMBER_VERSION\" INTEGER NOT NULL ," + // 11: memberVersion
                "\"TYPE\" INTEGER NOT NULL ," + // 12: type
                "\"EXTRA_ID\" TEXT," + // 13: extraId
                "\"GROUP_NOTICE\" TEXT," + // 14: groupNotice
                "\"BACK_MASK\" INTEGER NOT NULL ," + // 15: backMask
                "\"JOIN_ONLY_ADMIN\" INTEGER NOT NULL ," + // 16: joinOnlyAdmin
                "\"JOIN_AUTH\" INTEGER NOT NULL ," + // 17: joinAuth
                "\"CAN_USE_AT\" INTEGER NOT NULL ," + // 18: canUseAt
                "\"AUTO_FEEDBACK\" INTEGER NOT NULL ," + // 19: autoFeedback
                "\"BACKGROUND\" TEXT);"); // 20: background
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_GROUP\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DbGroup entity) {
        // A statement may be reused across entities, so clearing first makes every null String
        // that is skipped below bind as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        // Bind indices are 1-based, one more than the Property ordinal: groupId, ordinal 0, goes
        // to index 1, and background, ordinal 20, goes to index 21.
        stmt.bindLong(1, entity.getGroupId());
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(2, gmtCreate);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(3, groupName);
        }
 
        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null) {
            stmt.bindString(4, groupAvatar);
        }
 
        String members = entity.getMembers();
        if (members != null) {
            stmt.bindString(5, members);
        }
 
        String creatorId = entity.getCreatorId();
        if (creatorId != null) {
            stmt.bindString(6, creatorId);
        }
 
        String groupToken = entity.getGroupToken();
        if (groupToken != null) {
            stmt.bindString(7, groupToken);
        }
        // Booleans become 1 or 0 to fit the NOT NULL INTEGER columns; for example, isTop true
        // binds 1 at index 8.
        stmt.bindLong(8, entity.getIsTop() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsMute() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsGag() ? 1L: 0L);
        // The int count and type are widened to long for bindLong, so their values are stored
        // unchanged.
        stmt.bindLong(11, entity.getAllMemberCount());
        stmt.bindLong(12, entity.getMemberVersion());
        stmt.bindLong(13, entity.getType());
 
        String extraId = entity.getExtraId();
        if (extraId != null) {
            stmt.bindString(14, extraId);
        }
 
        String groupNotice = entity.getGroupNotice();
        if (groupNotice != null) {
            stmt.bindString(15, groupNotice);
        }
        stmt.bindLong(16, entity.getBackMask() ? 1L: 0L);
        stmt.bindLong(17, entity.getJoinOnlyAdmin() ? 1L: 0L);
        stmt.bindLong(18, entity.getJoinAuth() ? 1L: 0L);
        stmt.bindLong(19, entity.getCanUseAt() ? 1L: 0L);
        stmt.bindLong(20, entity.getAutoFeedback() ? 1L: 0L);
 
        String background = entity.getBackground();
        if (background != null) {
            stmt.bindString(21, background);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DbGroup entity) {
        // Same mapping as the DatabaseStatement overload but for a plain Android SQLiteStatement;
        // both overloads must bind the same fields at the same indices.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getGroupId());
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(2, gmtCreate);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(3, groupName);
        }
 
        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null) {
            stmt.bindString(4, groupAvatar);
        }
 
        String members = entity.getMembers();
        if (members != null) {
            stmt.bindString(5, members);
        }
 
        String creatorId = entity.getCreatorId();
        if (creatorId != null) {
            stmt.bindString(6, creatorId);
        }
 
        String groupToken = entity.getGroupToken();
        if (groupToken != null) {
            stmt.bindString(7, groupToken);
        }
        stmt.bindLong(8, entity.getIsTop() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsMute() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsGag() ? 1L: 0L);
        stmt.bindLong(11, entity.getAllMemberCount());
        stmt.bindLong(12, entity.getMemberVersion());
        stmt.bindLong(13, entity.getType());
 
        String extraId = entity.getExtraId();
        if (extraId != null) {
            stmt.bindString(14, extraId);
        }
 
        String groupNotice = entity.getGroupNotice();
        if (groupNotice != null) {
            stmt.bindString(15, groupNotice);
        }
        stmt.bindLong(16, entity.getBackMask() ? 1L: 0L);
        stmt.bindLong(17, entity.getJoinOnlyAdmin() ? 1L: 0L);
        stmt.bindLong(18, entity.getJoinAuth() ? 1L: 0L);
        stmt.bindLong(19, entity.getCanUseAt() ? 1L: 0L);
        stmt.bindLong(20, entity.getAutoFeedback() ? 1L: 0L);
 
        String background = entity.getBackground();
        if (background != null) {
            stmt.bindString(21, background);
        }
    }

    @Override
    public final void attachEntity(DbGroup entity) {
        // The base class registers the entity first, and then the entity receives this DAO's
        // session, which is null if the DAO was built without one.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block in the row, and offset lets the block
        // start after other columns; the key is read as a primitive long, so a NULL cell reads as
        // 0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DbGroup readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal. Nullable TEXT columns are checked with
        // isNull so SQL NULL becomes Java null, while NOT NULL columns are read directly. Booleans
        // test getShort != 0, so a stored 1 reads as true and 0 as false.
        DbGroup entity = new DbGroup(
            cursor.getLong(offset + 0), // groupId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // gmtCreate
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupAvatar
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // members
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // creatorId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // groupToken
            cursor.getShort(offset + 7) != 0, // isTop
            cursor.getShort(offset + 8) != 0, // isMute
            cursor.getShort(offset + 9) != 0, // isGag
            cursor.getInt(offset + 10), // allMemberCount
            cursor.getLong(offset + 11), // memberVersion
            cursor.getInt(offset + 12), // type
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // extraId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // groupNotice
            cursor.getShort(offset + 15) != 0, // backMask
            cursor.getShort(offset + 16) != 0, // joinOnlyAdmin
            cursor.getShort(offset + 17) != 0, // joinAuth
            cursor.getShort(offset + 18) != 0, // canUseAt
            cursor.getShort(offset + 19) != 0, // autoFeedback
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // background
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbGroup entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets and null handling as the
        // constructor-based readEntity; the two must stay aligned.
        entity.setGroupId(cursor.getLong(offset + 0));
        entity.setGmtCreate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMembers(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreatorId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGroupToken(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsTop(cursor.getShort(offset + 7) != 0);
        entity.setIsMute(cursor.getShort(offset + 8) != 0);
        entity.setIsGag(cursor.getShort(offset + 9) != 0);
        entity.setAllMemberCount(cursor.getInt(offset + 10));
        entity.setMemberVersion(cursor.getLong(offset + 11));
        entity.setType(cursor.getInt(offset + 12));
        entity.setExtraId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGroupNotice(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBackMask(cursor.getShort(offset + 15) != 0);
        entity.setJoinOnlyAdmin(cursor.getShort(offset + 16) != 0);
        entity.setJoinAuth(cursor.getShort(offset + 17) != 0);
        entity.setCanUseAt(cursor.getShort(offset + 18) != 0);
        entity.setAutoFeedback(cursor.getShort(offset + 19) != 0);
        entity.setBackground(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(DbGroup entity, long rowId) {
        // Because GROUPID aliases the rowid, the rowId SQLite reports for the insert is the
        // group's key; writing it back keeps the entity and its row in agreement.
        entity.setGroupId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DbGroup entity) {
        // Returns null only for a null entity; otherwise the primitive groupId is boxed, so a
        // loaded group never has a null key.
        if(entity != null) {
            return entity.getGroupId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DbGroup entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
