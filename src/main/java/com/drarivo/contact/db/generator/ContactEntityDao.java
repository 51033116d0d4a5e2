/*
 * Maps ContactEntity objects to rows of the CONTACT_ENTITY table and back, as greenDAO's
 * AbstractDao requires, using the entity's own string uid as the primary key instead of a
 * generated row id. One fixed column order ties everything together: the Properties ordinals, the
 * column list in createTable, the 1-based parameter indexes in both bindValues overloads and the
 * offset-based reads in both readEntity overloads. Booleans are stored as INTEGER 0 or 1, and
 * nullable strings as SQL NULL. When the DAO is built with a session, attachEntity hands that
 * session to each entity it attaches.
 */
package com.drarivo.contact.db.generator;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drarivo.contact.db.entity.ContactEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CONTACT_ENTITY".
*/
public class ContactEntityDao extends AbstractDao<ContactEntity, String> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CONTACT_ENTITY";

    /**
     * Properties of entity ContactEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal (0 to 12) is the column's position after the read offset and one less than
         * its bind index, so uid is bound at 1 and read at offset + 0; only Uid is flagged as the
         * primary key.
         */
        public final static Property Uid = new Property(0, String.class, "uid", true, "UID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Pinyin = new Property(2, String.class, "pinyin", false, "PINYIN");
        public final static Property ShortPinyin = new Property(3, String.class, "shortPinyin", false, "SHORT_PINYIN");
        public final static Property Mobile = new Property(4, String.class, "mobile", false, "MOBILE");
        /**
         * A primitive long, so the column is NOT NULL and is read without a null check.
         */
        public final static Property ModifyTime = new Property(5, long.class, "modifyTime", false, "MODIFY_TIME");
        public final static Property NoteName = new Property(6, String.class, "noteName", false, "NOTE_NAME");
        /**
         * Boolean properties are stored as INTEGER NOT NULL holding 1 for true and 0 for false.
         */
        public final static Property IsDel = new Property(7, boolean.class, "isDel", false, "IS_DEL");
        public final static Property Source = new Property(8, String.class, "source", false, "SOURCE");
        public final static Property Star = new Property(9, boolean.class, "star", false, "STAR");
        public final static Property Description = new Property(10, String.class, "description", false, "DESCRIPTION");
        public final static Property Refuse = new Property(11, boolean.class, "refuse", false, "REFUSE");
        public final static Property AvatarUrl = new Property(12, String.class, "avatarUrl", false, "AVATAR_URL");
    }

    /**
     * Kept so attachEntity can pass it to each entity; it stays null when the single-argument
     * constructor is used.
     */
    private DaoSession daoSession;


    /**
     * With this constructor daoSession is never set, so attachEntity passes null to entities.
     */
    public ContactEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ContactEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement succeeds on a database that already has the table;
        // with false it fails there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because the key is a caller-supplied TEXT column declared NOT NULL, inserting an entity
        // whose uid is null leaves parameter 1 as NULL and the insert is rejected.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT_ENTITY\" (" + //
                "\"UID\" TEXT PRIMARY KEY NOT NULL ," + // 0: uid
                "\"NAME\" TEXT ," + // 1: name
                "\"PINYIN\" TEXT ," + // 2: pinyin
                "\"SHORT_PINYIN\" TEXT ," + // 3: shortPinyin
                "\"MOBILE\" TEXT ," + // 4: mobile
                "\"MODIFY_TIME\" INTEGER NOT NULL ," + // 5: modifyTime
                "\"NOTE_NAME\" TEXT ," + // 6: noteName
                "\"IS_DEL\" INTEGER NOT NULL ," + // 7: isDel
                "\"SOURCE\" TEXT ," + // 8: source
                "\"STAR\" INTEGER NOT NULL ," + // 9: star
                "\"DESCRIPTION\" TEXT ," + // 10: description
                "\"REFUSE\" INTEGER NOT NULL ," + // 11: refuse
                "\"AVATAR_URL\" TEXT);"); // 12: avatarUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ContactEntity entity) {
        // Statements are reused, so the bindings are cleared first: a null field skipped below
        // then stays NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(3, pinyin);
        }
 
        String shortPinyin = entity.getShortPinyin();
        if (shortPinyin != null) {
            stmt.bindString(4, shortPinyin);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }
        // Bind index is ordinal + 1, so modifyTime (ordinal 5) goes to parameter 6.
        stmt.bindLong(6, entity.getModifyTime());
 
        String noteName = entity.getNoteName();
        if (noteName != null) {
            stmt.bindString(7, noteName);
        }
        // readEntity turns any non-zero value back into true.
        stmt.bindLong(8, entity.getIsDel() ? 1L: 0L);
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(9, source);
        }
        stmt.bindLong(10, entity.getStar() ? 1L: 0L);
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(11, description);
        }
        stmt.bindLong(12, entity.getRefuse() ? 1L: 0L);
 
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(13, avatarUrl);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ContactEntity entity) {
        // Same mapping as the DatabaseStatement overload, so a column change has to be made in
        // both methods.
        stmt.clearBindings();
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(3, pinyin);
        }
 
        String shortPinyin = entity.getShortPinyin();
        if (shortPinyin != null) {
            stmt.bindString(4, shortPinyin);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }
        stmt.bindLong(6, entity.getModifyTime());
 
        String noteName = entity.getNoteName();
        if (noteName != null) {
            stmt.bindString(7, noteName);
        }
        stmt.bindLong(8, entity.getIsDel() ? 1L: 0L);
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(9, source);
        }
        stmt.bindLong(10, entity.getStar() ? 1L: 0L);
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(11, description);
        }
        stmt.bindLong(12, entity.getRefuse() ? 1L: 0L);
 
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(13, avatarUrl);
        }
    }

    @Override
    public final void attachEntity(ContactEntity entity) {
        // The base attach runs before the session is set on the entity.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset lets the key be read from a row whose columns start after other columns, for
        // example in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ContactEntity readEntity(Cursor cursor, int offset) {
        // With offset 0, name comes from column 1 and isDel is true when column 7 holds any
        // non-zero value, for example 1.
        ContactEntity entity = new ContactEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pinyin
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // shortPinyin
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mobile
            cursor.getLong(offset + 5), // modifyTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // noteName
            cursor.getShort(offset + 7) != 0, // isDel
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // source
            cursor.getShort(offset + 9) != 0, // star
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // description
            cursor.getShort(offset + 11) != 0, // refuse
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // avatarUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ContactEntity entity, int offset) {
        // Refills an existing instance in place, using the same column mapping as the
        // constructor-based overload.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPinyin(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShortPinyin(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMobile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setModifyTime(cursor.getLong(offset + 5));
        entity.setNoteName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsDel(cursor.getShort(offset + 7) != 0);
        entity.setSource(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStar(cursor.getShort(offset + 9) != 0);
        entity.setDescription(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRefuse(cursor.getShort(offset + 11) != 0);
        entity.setAvatarUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    public final String updateKeyAfterInsert(ContactEntity entity, long rowId) {
        // The SQLite rowId is ignored, because the key is the uid the caller set before the
        // insert.
        return entity.getUid();
    }
    
    @Override
    public String getKey(ContactEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContactEntity entity) {
        // An entity whose uid is null counts as having no key.
        return entity.getUid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update operations on this entity type.
        return true;
    }
    
}
