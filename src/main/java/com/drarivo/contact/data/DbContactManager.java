/*
 * Local contact store built on greenDAO: a lazily created singleton reads and writes ContactEntity
 * rows through the DaoSession that DbHelper supplies. Each public method first fetches that
 * session and, when it is null, returns an empty list, null, false or nothing instead of touching
 * the database. Reads cover all rows, one uid, a range, starred rows and a LIKE search over note
 * name, name and mobile. Writes cover single upserts, column updates by type code, full
 * replacement and a transactional merge of upserts and deletions.
 */
package com.drarivo.contact.data;

import android.text.TextUtils;

import com.drarivo.contact.db.DbHelper;
import com.drarivo.contact.db.entity.ContactEntity;
import com.drarivo.contact.db.generator.ContactEntityDao;
import com.drarivo.contact.db.generator.DaoSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.WhereCondition;

public class DbContactManager {

    public static final int MAX_COUNT = 500;

    private static volatile DbContactManager singleton = null;

    private DbContactManager() {
    }

    /**
     * Double-checked locking on the volatile field creates the single instance once, even with
     * concurrent first calls.
     */
    public static DbContactManager getInstance() {
        if (singleton == null) {
            synchronized (DbContactManager.class) {
                if (singleton == null) {
                    singleton = new DbContactManager();
                }
            }
        }
        return singleton;
    }

    public List<ContactEntity> query() {
        List<ContactEntity> list = new ArrayList<>();
        DaoSession daoSession = DbHelper.getInstance().getDaoSession();
        if (daoSession == null) {
            return list;
        }
        List<ContactEntity> objects = daoSession.getContactEntityDao().queryBuilder().build().list();
        // A null or empty result is replaced by the fresh empty list, so callers always get a
        // non-null list.
        if (objects != null && objects.size() > 0) {
            list = objects;
        }
        return list;
    }

    public void deleteAll() {
        DaoSession daoSession = DbHelper.getInstance().getDaoSession();
        if (daoSession == null) {
            return;
        }
        daoSession.getContactEntityDao().deleteAll();
    }

    public void insertOrReplace(ContactEntity entity) {
        DaoSession daoSession = DbHelper.getInstance().getDaoSession();
        if (daoSession == null) {
            return;
        }
        // The modify time is stamped with the current clock just before writing, overriding
        // whatever the caller set; the bulk refresh methods below do not stamp it.
        entity.setModifyTime(System.currentTimeMillis());
        daoSession.getContactEntityDao().insertOrReplace(entity);
    }

    /**
     * 用给定数据替换全部数据
     *
     * @Methods: refreshAll
     */
    public void refreshAll(List<ContactEntity> entities) {
        DaoSession daoSession = DbHelper.getInstance().getDaoSession();
        if (daoSession == null) {
            return;
        }
        // An empty list leaves the table untouched rather than clearing it, so a blank result
        // cannot wipe stored contacts.
        if (entities.size() > 0) {
            daoSession.getContactEntityDao().deleteAll();
            daoSession.getContactEntityDao().insertInTx(entities);
        }
    }

    public List<ContactEntity> query(int page, int size) {
        List<ContactEntity> list = new ArrayList<>();
        DaoSession daoSession = DbHelper.getInstance().getDaoSession();
        if (daoSession == null) {
            return list;
        }
        // page is the row offset and size minus page is the row count, so page 10 with size 30
        // reads up to 20 rows starting at the eleventh.
        Query<ContactEntity> query = daoSession.getContactEntityDao().queryBuilder()
                .offset(page).limit(size - page).build();
        List<ContactEntity> objects = query.list();
        if (objects != null && objects.size() > 0) {
            list = objects;
        }
        return list;
    }

    public void update(String uid, int type, String value) {

        DaoSession daoSession = DbHelper.getInstance().getDaoSession();
        if (daoSession == null) {
            return;
        }
        AbstractDao<ContactEntity, ?> abstractDao = daoSession.getContactEntityDao();
        String sql = "update CONTACT_ENTITY set ";
        // The type codes match MDOSContact's UPDATE_ constants: 0 note name, 1 mobile, 2
        // description, 3 is-del.
        if (type == 0) {
            sql += ContactEntityDao.Properties.NoteName.columnName + " =? ";
        } else if (type == 1) {
            sql += ContactEntityDao.Properties.Mobile.columnName + " =? ";
        } else if (type == 2) {
            sql += ContactEntityDao.Properties.Description.columnName + " =? ";
        } else if (type == 3) {
            sql += ContactEntityDao.Properties.IsDel.columnName + " =? ";
        }
        sql += "where " + ContactEntityDao.Properties.Uid.columnName + " =? ";

        // Arguments are bound in placeholder order, value for the column and uid for the where
        // clause; every row with that uid is changed.
        abstractDao.getDatabase().execSQL(sql, new String[]{value, uid});
    }

    public ContactEntity query(String uid) {
        ContactEntity contactEntity = null;
        DaoSession daoSession = DbHelper.getInstance().getDaoSession();
        if (daoSession == null) {
            return null;
        }
        // Returns null when no row has the uid.
        contactEntity = daoSession.getContactEntityDao().queryBuilder()
                .where(ContactEntityDao.Properties.Uid.eq(uid)).unique();
        return contactEntity;
    }

    public List<ContactEntity> search(String key) {
        List<ContactEntity> list = new ArrayList<>();
        DaoSession daoSession = DbHelper.getInstance().getDaoSession();
        if (daoSession == null) {
            return list;
        }
        // The escaped key is wrapped in % for a substring match; a null or empty key leaves only
        // the two wildcards.
        key = "%" + sqliteEscape(key) + "%";
        // The three conditions are ORed, so a row matches when its note name, name or mobile
        // contains the key; ESCAPE '/' ties in the escaping done by sqliteEscape.
        Query<ContactEntity> query = daoSession.getContactEntityDao().queryBuilder()
                .whereOr(
                        new WhereCondition.StringCondition(
                                ContactEntityDao.Properties.NoteName.columnName + " LIKE ? ESCAPE '/'", key),
                        new WhereCondition.StringCondition(
                                ContactEntityDao.Properties.Name.columnName + " LIKE ? ESCAPE '/'", key),
                        new WhereCondition.StringCondition(
                                ContactEntityDao.Properties.Mobile.columnName + " LIKE ? ESCAPE '/'", key)
                )
                .build();
        List<ContactEntity> entitys = query.list();
        if (entitys != null && entitys.size() > 0) {
            list = entitys;
        }
        return list;
    }

    public boolean isFriend(String uid) {
        DaoSession daoSession = DbHelper.getInstance().getDaoSession();
        if (daoSession == null) {
            return false;
        }
        // True when at least one row carries the uid.
        return daoSession.getContactEntityDao().queryBuilder()
                .where(ContactEntityDao.Properties.Uid.eq(uid)).buildCount().count() > 0L
                ? true : false;
    }

    public void refreshAll(List<ContactEntity> refreshList, List<String> deleteUids) {
        DaoSession daoSession = DbHelper.getInstance().getDaoSession();
        if (daoSession == null) {
            return;
        }
        // Upserts and deletions share one transaction; if anything throws,
        // setTransactionSuccessful is skipped and endTransaction rolls all of it back.
        daoSession.getDatabase().beginTransaction();
        try {
            AbstractDao<ContactEntity, ?> dao = daoSession.getContactEntityDao();
            if (refreshList != null && !refreshList.isEmpty()) {
                for (ContactEntity entity : refreshList) {
                    dao.insertOrReplace(entity);
                }
            }
            // Deletion runs after the upserts, so a uid present in both lists ends up removed.
            if (deleteUids != null && !deleteUids.isEmpty()) {
                dao.queryBuilder()
                        .where(ContactEntityDao.Properties.Uid.in(deleteUids)).buildDelete().executeDeleteWithoutDetachingEntities();
            }

            daoSession.getDatabase().setTransactionSuccessful();
        } finally {
            daoSession.getDatabase().endTransaction();
        }
    }

    public List<ContactEntity> query(boolean star) {
        List<ContactEntity> list = new ArrayList<>();
        DaoSession daoSession = DbHelper.getInstance().getDaoSession();
        if (daoSession == null) {
            return list;
        }
        org.greenrobot.greendao.query.QueryBuilder<ContactEntity> qb;
        // false does not select unstarred rows; it drops the filter and returns every contact.
        if (star) {
            qb = daoSession.getContactEntityDao().queryBuilder()
                    .where(ContactEntityDao.Properties.Star.eq(true));
        } else {
            qb = daoSession.getContactEntityDao().queryBuilder();
        }
        Query<ContactEntity> query = qb.build();
        List<ContactEntity> entitys = query.list();
        if (entitys != null && entitys.size() > 0) {
            list = entitys;
        }
        return list;
    }


    /**
     * 转义关键字中的特殊字符
     *
     * @Methods: sqliteEscape
     */
    private String sqliteEscape(CharSequence keyWord) {
        // Null or empty input yields an empty string.
        if (TextUtils.isEmpty(keyWord)) {
            return "";
        }
        String keywordStr = keyWord.toString();
        // The escape character itself is doubled first; done later, it would double the slashes
        // just added before other characters. Example: "a_b/c" becomes "a/_b//c".
        keywordStr = keywordStr.replace("/", "//");
        keywordStr = keywordStr.replace("[", "/[");
        keywordStr = keywordStr.replace("]", "/]");
        keywordStr = keywordStr.replace("%", "/%");
        keywordStr = keywordStr.replace("&", "/&");
        keywordStr = keywordStr.replace("_", "/_");
        keywordStr = keywordStr.replace("(", "/(");
        keywordStr = keywordStr.replace(")", "/)");
        return keywordStr;
    }
}
