/*
 * Maps EmojiMessageEntity objects to rows of a SQLite table keyed by a message id, through
 * greenDAO's AbstractDao. The schema methods create and drop the table, bindValues writes an
 * entity's fields into statement parameters, and readEntity and readKey rebuild it from a cursor
 * row. Property ordinals, CREATE TABLE order, bind indices (ordinal plus one) and cursor offsets
 * all follow the same nine-column order. The msgId key is a primitive long bound on every write,
 * so SQLite never picks it.
 */
package com.belrebex.base.db.generator;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrebex.base.db.entity.EmojiMessageEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EMOJI_MESSAGE_ENTITY".
*/
public class EmojiMessageEntityDao extends AbstractDao<EmojiMessageEntity, Long> {

    public static final String TABLENAME = "EMOJI_MESSAGE_ENTITY";

    /**
     * Properties of entity EmojiMessageEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set: MSG_ID is the key column, at cursor offset 0
         * and bind index 1.
         */
        public final static Property MsgId = new Property(0, long.class, "msgId", true, "MSG_ID");
        public final static Property ChatId = new Property(1, String.class, "chatId", false, "CHAT_ID");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
        public final static Property MasterId = new Property(4, long.class, "masterId", false, "MASTER_ID");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
        public final static Property ExtContent = new Property(6, String.class, "extContent", false, "EXT_CONTENT");
        public final static Property SendTime = new Property(7, long.class, "sendTime", false, "SEND_TIME");
        /**
         * A boolean kept as 1 or 0 in an INTEGER NOT NULL column.
         */
        public final static Property BAdd = new Property(8, boolean.class, "bAdd", false, "B_ADD");
    }

    /**
     * Null when the one-argument constructor is used; attachEntity then hands entities a null
     * session.
     */
    private DaoSession daoSession;


    public EmojiMessageEntityDao(DaoConfig config) {
        super(config);
    }
    
    public EmojiMessageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CHAT_ID, UID, USER_NAME and EXT_CONTENT may hold NULL; the other columns are NOT NULL to
        // match primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"EMOJI_MESSAGE_ENTITY\" (" + //
                "\"MSG_ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: msgId
                "\"CHAT_ID\" TEXT ," + // 1: chatId
                "\"UID\" TEXT ," + // 2: uid
                "\"USER_NAME\" TEXT ," + // 3: userName
                "\"MASTER_ID\" INTEGER NOT NULL ," + // 4: masterId
                "\"TYPE\" INTEGER NOT NULL ," + // 5: type
                "\"EXT_CONTENT\" TEXT ," + // 6: extContent
                "\"SEND_TIME\" INTEGER NOT NULL ," + // 7: sendTime
                "\"B_ADD\" INTEGER NOT NULL);"); // 8: bAdd
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS the statement fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMOJI_MESSAGE_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Binds in column order; for example, extContent goes to index 7 because its ordinal is 6.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, EmojiMessageEntity entity) {
        // Needed because a reused statement keeps its old bindings, so a null string below would
        // otherwise carry over the previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getMsgId());
 
        String chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindString(2, chatId);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
        stmt.bindLong(5, entity.getMasterId());
        stmt.bindLong(6, entity.getType());
 
        // Unlike the fields around it, extContent can be null, and it is then left unbound, which
        // stores NULL.
        String extContent = entity.getExtContent();
        if (extContent != null) {
            stmt.bindString(7, extContent);
        }
        stmt.bindLong(8, entity.getSendTime());
        // Written as 1 or 0; reading maps any non-zero value back to true.
        stmt.bindLong(9, entity.isbAdd() ? 1L: 0L);
    }

    /**
     * Mirror of the DatabaseStatement version for a plain SQLiteStatement; both must bind the same
     * indices.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, EmojiMessageEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getMsgId());
 
        String chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindString(2, chatId);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
        stmt.bindLong(5, entity.getMasterId());
        stmt.bindLong(6, entity.getType());
 
        String extContent = entity.getExtContent();
        if (extContent != null) {
            stmt.bindString(7, extContent);
        }
        stmt.bindLong(8, entity.getSendTime());
        stmt.bindLong(9, entity.isbAdd() ? 1L: 0L);
    }

    @Override
    public final void attachEntity(EmojiMessageEntity entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session after the base class has attached it.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Reads the nine columns starting at offset, so the row may be part of a wider cursor; NULL
     * text columns come back as null.
     */
    @Override
    public EmojiMessageEntity readEntity(Cursor cursor, int offset) {
        EmojiMessageEntity entity = new EmojiMessageEntity( //
            cursor.getLong(offset + 0), // msgId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chatId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userName
            cursor.getLong(offset + 4), // masterId
            cursor.getInt(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // extContent
            cursor.getLong(offset + 7), // sendTime
            cursor.getShort(offset + 8) != 0 // bAdd
        );
        return entity;
    }
     
    /**
     * Fills an existing instance from the row using the same offsets as the constructor form, and
     * sets bAdd through setBAdd.
     */
    @Override
    public void readEntity(Cursor cursor, EmojiMessageEntity entity, int offset) {
        entity.setMsgId(cursor.getLong(offset + 0));
        entity.setChatId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMasterId(cursor.getLong(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        entity.setExtContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSendTime(cursor.getLong(offset + 7));
        entity.setBAdd(cursor.getShort(offset + 8) != 0);
     }
    
    /**
     * The row id reported after an insert equals MSG_ID because MSG_ID is an INTEGER PRIMARY KEY.
     * Inserting msgId 1001 yields rowId 1001, so the entity keeps its value.
     */
    @Override
    public final Long updateKeyAfterInsert(EmojiMessageEntity entity, long rowId) {
        entity.setMsgId(rowId);
        return rowId;
    }
    
    /**
     * Returns null rather than throwing when the entity is null.
     */
    @Override
    public Long getKey(EmojiMessageEntity entity) {
        if(entity != null) {
            return entity.getMsgId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EmojiMessageEntity entity) {
        // A primitive key can't be null, so there is nothing to test; every call throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Lets the library refresh an already-loaded entity in place through the three-argument
     * readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
