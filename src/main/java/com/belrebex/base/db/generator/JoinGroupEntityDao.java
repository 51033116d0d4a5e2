/*
 * Maps JoinGroupEntity objects to rows of a SQLite table whose key is a nullable Long in the _id
 * column, through greenDAO's AbstractDao. createTable builds the table plus a unique index on the
 * group id and uid pair. bindValues writes entities into statements, and readKey and readEntity
 * read them back, all sharing one nine-column order. Unlike an entity with a primitive key, one
 * with a null id is inserted without a key: SQLite assigns the row id and updateKeyAfterInsert
 * copies it back, so hasKey can tell new entities from stored ones.
 */
package com.belrebex.base.db.generator;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrebex.base.db.entity.JoinGroupEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "JOIN_GROUP_ENTITY".
*/
public class JoinGroupEntityDao extends AbstractDao<JoinGroupEntity, Long> {

    public static final String TABLENAME = "JOIN_GROUP_ENTITY";

    /**
     * Properties of entity JoinGroupEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Long rather than long, so the id may be null until the row is inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupId = new Property(1, String.class, "groupId", false, "GROUP_ID");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property SrcUid = new Property(4, String.class, "srcUid", false, "SRC_UID");
        public final static Property SrcName = new Property(5, String.class, "srcName", false, "SRC_NAME");
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
        public final static Property Status = new Property(7, int.class, "status", false, "STATUS");
        /**
         * The creation time is kept as text, not as a number.
         */
        public final static Property CreateTime = new Property(8, String.class, "createTime", false, "CREATE_TIME");
    }

    /**
     * Null when built with the one-argument constructor, and attachEntity then passes null on.
     */
    private DaoSession daoSession;


    public JoinGroupEntityDao(DaoConfig config) {
        super(config);
    }
    
    public JoinGroupEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without NOT NULL, so inserting NULL there makes SQLite use a
        // new row id; TYPE and STATUS are the only NOT NULL columns. The same IF NOT EXISTS choice
        // also applies to the index below. SQLite treats NULLs as distinct in a unique index, so
        // rows whose group id or uid is NULL are not held to one per pair.
        db.execSQL("CREATE TABLE " + constraint + "\"JOIN_GROUP_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GROUP_ID\" TEXT ," + // 1: groupId
                "\"UID\" TEXT ," + // 2: uid
                "\"NAME\" TEXT ," + // 3: name
                "\"SRC_UID\" TEXT ," + // 4: srcUid
                "\"SRC_NAME\" TEXT ," + // 5: srcName
                "\"TYPE\" INTEGER NOT NULL ," + // 6: type
                "\"STATUS\" INTEGER NOT NULL ," + // 7: status
                "\"CREATE_TIME\" TEXT);"); // 8: createTime
        // one row per group and applicant: a replace of the same pair overwrites it
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_JOIN_GROUP_ENTITY_GROUP_ID_UID ON \"JOIN_GROUP_ENTITY\" (\"GROUP_ID\" ASC,\"UID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also drops its unique index, so createTable can rebuild both
        // afterwards.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JOIN_GROUP_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, JoinGroupEntity entity) {
        // Clearing first turns every parameter skipped below into NULL; without it, a reused
        // statement would keep the previous entity's values, even its id.
        stmt.clearBindings();
 
        // A null id is left unbound, so an insert stores NULL in _id and SQLite picks the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String srcUid = entity.getSrcUid();
        if (srcUid != null) {
            stmt.bindString(5, srcUid);
        }
 
        String srcName = entity.getSrcName();
        if (srcName != null) {
            stmt.bindString(6, srcName);
        }
        // type and status are primitives and are always bound, matching their NOT NULL columns.
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getStatus());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
    }

    /**
     * Same bindings as the DatabaseStatement version, for a plain SQLiteStatement; keep both in
     * step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, JoinGroupEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String srcUid = entity.getSrcUid();
        if (srcUid != null) {
            stmt.bindString(5, srcUid);
        }
 
        String srcName = entity.getSrcName();
        if (srcName != null) {
            stmt.bindString(6, srcName);
        }
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getStatus());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
    }

    @Override
    public final void attachEntity(JoinGroupEntity entity) {
        super.attachEntity(entity);
        // The entity receives this DAO's session after the base class attaches it.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Unlike the primitive-key DAOs, a NULL key column reads as null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads nine columns from offset onward; the id and every text column come back as null when
     * NULL, while type and status use getInt.
     */
    @Override
    public JoinGroupEntity readEntity(Cursor cursor, int offset) {
        JoinGroupEntity entity = new JoinGroupEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // srcUid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // srcName
            cursor.getInt(offset + 6), // type
            cursor.getInt(offset + 7), // status
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // createTime
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance from the row, with the same offsets and null handling as the
     * constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, JoinGroupEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSrcUid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSrcName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /**
     * For an entity inserted with a null id, SQLite might return row id 7; the setter stores 7 so
     * that later updates and deletes use it.
     */
    @Override
    public final Long updateKeyAfterInsert(JoinGroupEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(JoinGroupEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once an id is set, either by the caller or by updateKeyAfterInsert after an insert.
     */
    @Override
    public boolean hasKey(JoinGroupEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Allows an already-loaded entity to be refreshed in place through the three-argument
     * readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
