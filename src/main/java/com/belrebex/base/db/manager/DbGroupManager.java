/*
 * Stores groups as DbGroup rows through greenDAO, converting each GroupVo with getFromDb and back
 * with setFromDb. Every write is posted to the Handler given to the constructor and runs on that
 * handler's thread, skipped when DatabaseManager has no session. The two queries read on the
 * caller's thread.
 */
package com.belrebex.base.db.manager;

import android.os.Handler;

import com.belrebex.base.db.entity.DbGroup;
import com.belrebex.base.db.generator.DaoSession;
import com.belrebex.base.db.generator.DbGroupDao;
import com.belrebex.base.model.GroupVo;

import java.util.ArrayList;
import java.util.List;

public class DbGroupManager {
    private Handler mHandler;

    public DbGroupManager(Handler handler) {
        mHandler = handler;
    }

    /**
     * Upserts one group. getFromDb runs inside the task, so the row reflects the GroupVo as it is
     * when the task runs.
     */
    public void refresh(final GroupVo groupVo) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    session.getDbGroupDao().insertOrReplace(groupVo.getFromDb());
                }
            }
        });
    }

    /**
     * Deletes the group row whose primary key is cid.
     */
    public void delete(final long cid) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    session.getDbGroupDao().deleteByKey(cid);
                }
            }
        });
    }

    /**
     * Upserts a batch in one transaction and leaves other stored groups untouched. The caller's
     * list is iterated later on the handler's thread, so any changes made to it before the task
     * runs are what get written.
     */
    public void refresh(final List<GroupVo> list) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ArrayList<DbGroup> dbGroups = new ArrayList<>();
                for (GroupVo groupVo : list) {
                    dbGroups.add(groupVo.getFromDb());
                }
                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    session.getDbGroupDao().insertOrReplaceInTx(dbGroups);
                }
            }
        });
    }

    /**
     * Makes the table match the list exactly. deleteAll and the insert run in one transaction, so
     * committed data shows either the old set or the new one, and a failure keeps the old rows.
     */
    public void refreshAll(final List<GroupVo> list) {
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                final ArrayList<DbGroup> dbGroups = new ArrayList<>();
                for (GroupVo groupVo : list) {
                    dbGroups.add(groupVo.getFromDb());
                }
                final DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
                if (daoSession != null) {
                    daoSession.runInTx(new Runnable() {
                        @Override
                        public void run() {
                            daoSession.getDbGroupDao().deleteAll();
                            daoSession.getDbGroupDao().insertOrReplaceInTx(dbGroups);
                        }
                    });
                }
            }
        });
    }

    /**
     * Loads by primary key and returns null when there is no session or no such row.
     */
    public GroupVo query(long cid) {
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        if (session != null) {
            DbGroup dbGroup = session.getDbGroupDao().load(cid);
            if (dbGroup != null) {
                GroupVo g = new GroupVo();
                g.setFromDb(dbGroup);
                return g;
            }
        }
        return null;
    }

    /**
     * Returns all groups sorted by GroupName ascending. It returns null rather than an empty list
     * when there is no session or no rows.
     */
    public List<GroupVo> query() {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();

        if (daoSession != null) {
            List<DbGroup> dbList = daoSession.getDbGroupDao().queryBuilder().orderAsc(DbGroupDao.Properties.GroupName).build().list();
            if (dbList != null && dbList.size() > 0) {
                List<GroupVo> list = new ArrayList<>();
                for (DbGroup dbGroup : dbList) {
                    GroupVo g = new GroupVo();
                    g.setFromDb(dbGroup);
                    list.add(g);
                }
                return list;
            }
        }
        return null;
    }
}
